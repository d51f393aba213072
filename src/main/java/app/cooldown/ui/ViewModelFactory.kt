package app.cooldown.ui

import app.util.text.codec.cipher.StringCipher
import oOOOooo0.ooOoOO0.ViewModel
import oOOOooo0.ooOoOO0.ViewModelProvider

class ViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            throw IllegalArgumentException(StringCipher.decrypt(byteArrayOf(), 99))
        }
        return CoolDownViewModel() as T
    }
}
