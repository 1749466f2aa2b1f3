/*
 * Immutable holder for a playable track, with optional artist and album.
 */
package cat.music.ut.bean

data class PlayerMusic(
    val play: String,
    val name: String,
    val artist: String? = null,
    val album: String? = null
)
