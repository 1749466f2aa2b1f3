/*
 * Runs a keyword song search and publishes the parsed results as LiveData. Inside the block passed
 * to coroutinesHttp, search builds a query URL, hands it to F_2.w and parses the returned text as
 * a JSON object. Each element of one array in that object becomes a SearchResult, and its audio
 * description string is split into AudioInfo variants. The finished list is posted to
 * mldSearchResult, so each call replaces the previous value instead of appending to it.
 */
package cat.music.ut.ui.viewmodel

import app.XorStringDecoder

import util.AppLogger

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
    /**
     * page is sent as the pn query parameter while rn stays fixed at 20, so the default of 0
     * requests the first batch.
     */
    fun search(key: String, page: Int = 0) {
        coroutinesHttp {
            val url =
                "https://www.kuwo.cn/search/searchMusicBykeyWord?vipver=1&client=kt&ft=music&cluster=0&strategy=2012&encoding=utf8&rformat=json&mobi=1&issubtitle=0&show_copyright_off=1&pn=${page}&rn=20&all=$key"

            val parseObject = JSON.parseObject(F_2.w(url))
            val list = mutableListOf<SearchResult>()
            val jsonArray = parseObject.getJSONArray(XorStringDecoder.decode("", ""))
            for (mutableMap in jsonArray) {
                mutableMap as JSONObject
                val songId = mutableMap.getString(XorStringDecoder.decode("", ""))
                // The cover URL is the fixed album-cover prefix followed by the item's field value
                // exactly as returned.
                val pic =
                    "https://img2.kuwo.cn/star/albumcover/" + mutableMap.getString(XorStringDecoder.decode("", ""))
                val audiosString = mutableMap.getString(XorStringDecoder.decode("", ""))
                XorStringDecoder.decode("", "")
                AppLogger.log("input = $audiosString")
                val audios = arrayListOf<AudioInfo>()
                // Each non-blank entry is a list of key/value pairs describing one audio variant
                audiosString.split(XorStringDecoder.decode("", "")).filter {
                    it.isNotBlank()
                }.forEach { flag ->
                    val audioMap = flag.split(XorStringDecoder.decode("", "")).map {
                        val it1 = it.split(XorStringDecoder.decode("", ""))
                        val first = it1[0]
                        val second = it1[1]
                        return@map first to second
                    }.toMap()
                    // Absent fields become empty strings, and bitrate falls back to 0 when it is
                    // missing or not an integer, so "abc" yields 0.
                    audios.add(
                        AudioInfo(
                            level = audioMap[XorStringDecoder.decode("", "")] ?: "",
                            size = audioMap[XorStringDecoder.decode("", "")] ?: "",
                            format = audioMap[XorStringDecoder.decode("", "")] ?: "",
                            bitrate = audioMap[XorStringDecoder.decode("", "")]?.toIntOrNull() ?: 0
                        )
                    )
                }


                val songName = mutableMap.getString(XorStringDecoder.decode("", ""))
                val artist = mutableMap.getString(XorStringDecoder.decode("", ""))
                val albumid = mutableMap.getString(XorStringDecoder.decode("", ""))
                val audioList = audios.toMutableList()
                list.add(SearchResult(songName, pic, audioList, artist, songId, albumid))
            }

            // postValue can be called off the main thread, and an empty array posts an empty list.
            mldSearchResult.postValue(list)

        }
    }
}
