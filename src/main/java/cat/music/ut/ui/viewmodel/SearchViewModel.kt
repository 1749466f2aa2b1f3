package cat.music.ut.ui.viewmodel

import J0.d_2

import Q0.b_2

import Z2.F_2

import androidx.lifecycle.MutableLiveData

import cat.music.ut.bean.AudioInfo
import cat.music.ut.bean.SearchResult

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

/**
 * 歌曲搜索
 */
class SearchViewModel : BaseViewModel() {
    val mldSearchResult = MutableLiveData<MutableList<SearchResult>>()
    fun search(key: String, page: Int = 0) {
        coroutinesHttp {
            val url =
                "https://www.kuwo.cn/search/searchMusicBykeyWord?vipver=1&client=kt&ft=music&cluster=0&strategy=2012&encoding=utf8&rformat=json&mobi=1&issubtitle=0&show_copyright_off=1&pn=${page}&rn=20&all=$key"

            val parseObject = JSON.parseObject(F_2.w(url))
            val list = mutableListOf<SearchResult>()
            val jsonArray = parseObject.getJSONArray(d_2.a("", ""))
            for (mutableMap in jsonArray) {
                mutableMap as JSONObject
                val songId = mutableMap.getString(d_2.a("", ""))
                val pic =
                    "https://img2.kuwo.cn/star/albumcover/" + mutableMap.getString(d_2.a("", ""))
                val audiosString = mutableMap.getString(d_2.a("", ""))
                d_2.a("", "")
                b_2.c("input = $audiosString")
                val audios = arrayListOf<AudioInfo>()
                // Each non-blank entry is a list of key/value pairs describing one audio variant
                audiosString.split(d_2.a("", "")).filter {
                    it.isNotBlank()
                }.forEach { flag ->
                    val audioMap = flag.split(d_2.a("", "")).map {
                        val it1 = it.split(d_2.a("", ""))
                        val first = it1[0]
                        val second = it1[1]
                        return@map first to second
                    }.toMap()
                    audios.add(
                        AudioInfo(
                            quality = audioMap[d_2.a("", "")] ?: "",
                            size = audioMap[d_2.a("", "")]?.toIntOrNull() ?: 0,
                            text = audioMap[d_2.a("", "")] ?: "",
                            bitRate = audioMap[d_2.a("", "")] ?: ""
                        )
                    )
                }


                val songName = mutableMap.getString(d_2.a("", ""))
                val artist = mutableMap.getString(d_2.a("", ""))
                val albumid = mutableMap.getString(d_2.a("", ""))
                val audioList = audios.toMutableList()
                list.add(SearchResult(songId, pic, audioList, songName, artist, albumid))
            }

            mldSearchResult.postValue(list)

        }
    }
}
