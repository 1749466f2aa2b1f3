/*
 * Pairs a play string with a name as one immutable value.
 */
package cat.music.ut.ui.activity

data class PlayerMusic(val play:String,val name:String)
