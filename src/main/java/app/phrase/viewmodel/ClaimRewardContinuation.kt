/*
 * Checks the user's answer through the config component. If the answer is accepted, it updates and
 * saves the selected phrase's counters, then fills the reward helper, notifies its listener and
 * shows its dialog. If not, it shows a toast. isAnswering is cleared after either branch.
 */
package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.bootstrap.EventDispatcher
import app.phrase.model.util.FieldValue
import app.phrase.model.util.Token
import animation.callback.result.UpgradeManager
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

suspend fun PhraseViewModel.claimReward(
    userInput: FieldValue,
    targetField: Token,
    activity: FragmentActivity
) {
    // An answer can be accepted here and still not match exactly. Then only attempts and major are
    // increased, and the reward type is GIFTBAG.
    val isCorrect = component.getConfigLazy().checkAnswerAsync(userInput.label, targetField.text)
    if (isCorrect) {
        val isWin = userInput.label == targetField.text

        // 更新 诗句答题次数和和答对次数
        selectedPhrase.value?.header?.also { header ->
            header.attempts++
            if (isWin) {
                header.failures++
                header.retries++
            }
        }?.also { header ->
            selectedPhrase.value?.body?.also { body ->
                body.major++
                if (isWin) {
                    body.minor++
                }
            }
        }?.also {
            // Saves both the header and the body, then sets the phrase again as the selected
            // value.
            selectedPhrase.value?.also {
                component.getPageLazy().saveHeader(it.header)
                component.getPageLazy().saveBody(it.body)
                // 保存答案和本句答错次数
                selectedPhrase.value = it
            }
        }

        if (!isWin) {
            EventDispatcher.log(StringCipher.decode(byteArrayOf(), 153))
        }

        val helper = helperLazy.value
        // This is worked out after attempts was increased. For example, capacity 3 and attempts
        // now 1 give 2. With no selected phrase it is 0, and then point stays 0.
        val rewardMultiple = selectedPhrase.value?.run { header.capacity - header.attempts } ?: 0
        var point = 0f
        helper.createRewardTable()

        // 计算奖励值
        if (isWin) {
            if (rewardMultiple > 0) {
                point = UpgradeManager.INSTANCE.advance()
            }
        }

        // 设置奖励信息
        if (isWin) {
            helper.awardType = GameAwardType.GOLD
        }else{
            helper.awardType = GameAwardType.GIFTBAG
        }
        // 回调奖励信息
        helper.listener?.onAward(point, rewardMultiple, helper.awardType)
        // 显示弹框
        helper.show(point,activity)
    } else {
        showToast(TextResources.decode(byteArrayOf(), 16))
    }

    isAnswering = false
}
