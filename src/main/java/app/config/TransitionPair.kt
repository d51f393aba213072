/*
 * Groups a transition name with one shared view and two view lists, and defines equality and
 * hashing over all four fields so equal pairs hash alike.
 */
package app.config

import android.view.View
import app.strings.StringDecoder
import resources.text.codec.decode.DecodeResource

class TransitionPair (val name:String,val sharedView:View,val fromViews:List<View>,val toViews:List<View>){
    override fun toString(): String {
        return "${DecodeResource.decodeResource(byteArrayOf(), 197)}$name${StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 234)}$sharedView${DecodeResource.decodeResource(byteArrayOf(), 203)}$fromViews${DecodeResource.decodeResource(byteArrayOf(), 136)}$toViews)"
    }

    override fun equals(other: Any?): Boolean {
        if(this===other){return true}
        if(other !is TransitionPair){return false}
        if(name!=other.name){return false}
        if(sharedView!=other.sharedView){return false}
        if(fromViews!=other.fromViews){return false}
        if(toViews!=other.toViews){return false}
        return true
    }

    /**
     * Folds the four hashes with multiplier 31 in Int arithmetic, which wraps on overflow; if
     * every hash were 1, the steps give 31, 992, 30783 and finally 30784.
     */
    override fun hashCode(): Int {
        var result=this.name.hashCode()*31
        result=(sharedView.hashCode()+result)*31
        result=(fromViews.hashCode()+result)*31
        return toViews.hashCode()+result
    }
}
