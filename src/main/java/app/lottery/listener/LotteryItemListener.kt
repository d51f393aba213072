/*
 * Callback that receives the adapter position of a row whose claim button was tapped.
 */
package app.lottery.listener

interface LotteryItemListener {
    fun onItemSelected(position:Int)
}
