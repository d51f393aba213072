/*
 * Provides two preset no-op callbacks keyed by index. Only 0 and 1 are handled, and any other
 * index throws NullPointerException.
 */
package app.gallery.ui

class PreviewIndexLambda(val index: Int): Function0<Unit> {
    override fun invoke(){
        when(index){
            0 ->{

            }
            1->{}
            else -> throw NullPointerException()
        }

    }

    companion object{
        val SECOND = PreviewIndexLambda(1)
        val FIRST = PreviewIndexLambda(0)
    }
}
