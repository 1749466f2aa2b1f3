package cat.music.ut.bean

data class AudioInfo(
    val level: String, //音质描述
    val bitrate: Int, //比特率
    val format: String, //文件格式
    val size: String, //文件大小
) : java.io.Serializable {
    //下载链接
    var url:String=""
    //下载文件名
    var name:String=""
}
