/*
 * Holds one search hit with its list of AudioInfo qualities. It derives a public id from the
 * private platform ID by removing each match of a decoded string, and builds a download file name.
 */
package cat.music.ut.bean

import app.XorStringDecoder

data class SearchResult(
    val songName: String,//歌名
    val pic: String,//封面图片
    val audioInfos: List<AudioInfo>,//不同音质链接集合
    val artist: String,//歌手名
    private val musicID: String,//音乐平台ID
    val album: String,//所属专辑
) : java.io.Serializable {
    val id :String= musicID.replace(XorStringDecoder.decode("",""),"")
    /**
     * For example, songName A, artist B and album C give A-B(C).
     */
    fun fileName(): String = "$songName-$artist($album)"

    override fun toString(): String {
        return "SearchResult(songName=$songName" + "" + "$pic,"+
                " audioInfos=$audioInfos, artist=$artist,"+
                " musicID=$musicID, album=$album)"
    }

}
