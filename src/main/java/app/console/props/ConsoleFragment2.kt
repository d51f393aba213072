/*
 * Builds a debug console screen as a list of rows, each a ConsoleItem subclass that produces its
 * text in the suspend loadContent and may react to taps in onClick. The fragment inflates
 * ConsoleBinding, gives its RecyclerView to BaseConsoleFragment, and returns the rows from
 * buildConsoleItems in a fixed order. Row texts come from global singletons such as
 * AppEnvironment, ConfigProvider.config, StoreRegistry, SafeCheck, PluginHolder and
 * ApplicationProxy, and many rows fall back to a constant or the text null when config is missing.
 * After the view model loads, its resultLiveData is mirrored into ConsoleSwitch, ForegroundState
 * and the log console flag.
 */
package app.console.props

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.console.AppEnvironment
import app.console.ConsoleSwitch
import app.console.databinding.ConsoleBinding
import app.screen.lock.service.plugin.PluginHolder
import app.console.props.BaseConsoleFragment.ConsoleItem
import app.config.model.ConfigProvider
import app.console.proxy.model.ProxyRuntimeInfo
import app.console.safe.SafeCheck
import app.plugin.proxy.ApplicationProxy

import com.dn.dg.data.SafeCtrParams
import com.tencent.mars.xlog.Log
import com.tz.gg.appproxy.AppCfgState

import common.base.config.RemoteConfigManager
import app.screen.adapt.ForegroundState
import common.core.keys.StoreKeys
import common.core.sdk.SdkInfo
import common.core.store.StoreRegistry
import common.core.util.DevUtils
import app.platform.base.component.core.api.ConfigReader
import common.text.builder.TextBuilders
import app.text.codec.internal.strings.StringCodec
import common.util.asFragmentActivity
import common.task.launch.ext.showForResult

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ConsoleFragment2: BaseConsoleFragment() {

    /**
     * Assigned only inside inflateBinding, so getRecyclerView and onActivityCreated must run after
     * inflation or they throw UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so
     * every access within one fragment instance gets the same ConsoleFlagViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ConsoleFlagViewModel::class.java)
    }

    /**
     * The binding is inflated without attaching to parent; the caller decides where the root view
     * goes, and the same object is kept in binding for later lookups.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return ConsoleBinding.inflate(inflater, parent, false).also {
                binding = it
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Binds the view model to the layout, then loads it inside lifecycleScope before observing, so
     * the observer is registered only after load returns.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(viewModel)
        lifecycleScope.launch {
            viewModel.load()
            // The observer ignores its argument and rereads resultLiveData.value; a null value is
            // treated as false.
            viewModel.resultLiveData.observe(this@ConsoleFragment2, Observer {
                val tmp = viewModel.resultLiveData.value ?: false

                run {
                    // ConsoleSwitch is written only when its state differs, while ForegroundState
                    // and Log are written on every emission; for example a true emission with the
                    // switch already on updates only the other two.
                    if (ConsoleSwitch.isEnabled() != tmp) {
                        ConsoleSwitch.setEnabled(tmp)
                    }
                    ForegroundState.getInstance().consoleLogOpen = tmp
                    Log.setConsoleLogOpen(tmp)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Rows appear in the order added here, which is the order the console shows them. There are 18
     * items, so the initial capacity of 16 is outgrown once.
     */
    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val list = ArrayList<ConsoleItem>(16)
        addItems(list, TitleItem())
        addItems(list, EnvItem())
        addItems(list, VersionItem())
        addItems(list, SdkItem())
        addItems(list, UidItem())
        addItems(list, DebugItem())
        addItems(list, ChannelItem())
        addItems(list, CfgItem())
        addItems(list, ProxyItem())
        addItems(list, ListItem())
        addItems(list, FlagsItem())
        addItems(list, SafeCtrItem())
        addItems(list, AdItem())
        addItems(list, SdkVersionItem())
        addItems(list, TimeItem())
        addItems(list, ProxyModeItem())
        addItems(list, LabelsItem())
        addItems(list, PluginVersionItem())

        return list
    }

    /**
     * Each item passes its header text to ConsoleItem from an oOOooOoo.oo00000O or
     * StringCodec.decode call; loadContent supplies the body.
     */
    class TitleItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 70)) {

        override suspend fun loadContent(): CharSequence {
            // Reads a string value from ConfigReader with an empty default, so a missing entry
            // still yields a title with an empty tail.
            val meta = ConfigReader.readString(context(), oOOooOoo.oo00000O(byteArrayOf(), 156), "")
            return "${AppEnvironment.appName()}${oOOooOoo.oo00000O(byteArrayOf(), 127)}$meta)"
        }

    }

    class EnvItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 243)) {

        override suspend fun loadContent(): CharSequence {
            // Both names come from the same AppEnvironment.env object, joined by two constant
            // separators.
            val env = AppEnvironment.env
            return "${oOOooOoo.oo00000O(byteArrayOf(), 27)}${env.envName()}${oOOooOoo.oo00000O(byteArrayOf(), 178)}${env.serverName()}"
        }

    }

    class VersionItem: ConsoleItem(StringCodec.decode(byteArrayOf(), 79)) {

        override suspend fun loadContent(): CharSequence {
            val packageInfo: PackageInfo
            try {
                // The current package's own info is requested with no flags; any failure, such as
                // a missing package entry, ends the row early with a constant text.
                packageInfo = context().packageManager.getPackageInfo(context().packageName, 0)
            } catch (e: Exception) {
                return StringCodec.decode(byteArrayOf(), 171)
            }
            // Version name followed by a separator constant and the numeric version code, closed
            // with a parenthesis.
            return "${packageInfo.versionName}${oOOooOoo.oo00000O(byteArrayOf(), 49)}${packageInfo.versionCode})"
        }

    }

    class SdkItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 222)) {

        override suspend fun loadContent(): CharSequence {
            return AppEnvironment.sdkInfo()
        }

    }

    class DebugItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 162)) {

        override suspend fun loadContent(): CharSequence {
            // Debug description from AppEnvironment, then the env debug flag in parentheses.
            return "${AppEnvironment.debugInfo()}${oOOooOoo.oo00000O(byteArrayOf(), 24)}${AppEnvironment.env.debugFlag()})"
        }

    }

    class ChannelItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 61)) {

        override suspend fun loadContent(): CharSequence {
            return AppEnvironment.channel()
        }

    }


    class UidItem: ConsoleItem(StringCodec.decode(byteArrayOf(), 56)) {

        override suspend fun loadContent(): CharSequence {
            return AppEnvironment.uid()
        }

    }

    class CfgItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 9)) {

        override suspend fun loadContent(): CharSequence {
            // The env's cfgIndex selects which AppCfgState is shown; it must be a valid index into
            // cfgStateHolder.states or the get fails.
            val index = AppEnvironment.env.cfgIndex()
            val cfgState: AppCfgState = AppEnvironment.cfgStateHolder.states.get(index)
            val value = cfgState.get()

            // Three cases decide the status text: no current remote config, a config with no
            // entries, or a config whose entry count is shown, so three entries end the text in
            // 3].
            val holder = RemoteConfigManager.getInstance().current()
            val status = if (holder == null) StringCodec.decode(byteArrayOf(), 250)
                    else if (holder.entries.isEmpty()) oOOooOoo.oo00000O(byteArrayOf(), 127)
                    else "${StringCodec.decode(byteArrayOf(), 141)}${holder.entries.size}]"
            // The status is followed by a separator and the selected config state's value in
            // parentheses.
            return "$status${StringCodec.decode(byteArrayOf(), 70)}$value)"
        }

    }

    class FlagsItem : ConsoleItem(StringCodec.decode(byteArrayOf(), 170)) {
        override suspend fun loadContent(): CharSequence {
            val sb = StringBuilder()
            // Debug state decides the leading text; the bracketed part then holds the verbose flag
            // as 1 or 0 and the proxy flag value.
            sb.append(if (AppEnvironment.isDebug()) StringCodec.decode(byteArrayOf(), 182) else oOOooOoo.oo00000O(byteArrayOf(), 29))
            sb.append('[')
                    .append(if (AppEnvironment.isVerbose()) 1 else 0)
                    .append(oOOooOoo.oo00000O(byteArrayOf(), 103))
            // With no config or no proxy section the flag prints as -1, so a verbose build without
            // config shows [1, separator, -1].
            sb.append(ConfigProvider.config?.proxy()?.flagValue() ?: -1)
                    .append(']')
            return sb.toString()
        }

        /**
         * Opens FlagsFragment only when the context is non-null and resolves to a
         * FragmentActivity; otherwise the tap does nothing. The result stream is subscribed with
         * an empty handler, so results are discarded.
         */
        override fun onClick(context: Context?, which: Int) {
            if (context != null) {
                val activity: FragmentActivity? = context.asFragmentActivity()
                if (activity != null) {
                    val dg = FlagsFragment()
                    dg.arguments = Bundle()
                    dg.showForResult(activity.supportFragmentManager, StringCodec.decode(byteArrayOf(), 1))
                            .subscribeBy(onNext = { })
                }
            }
        }
    }

    class SafeCtrItem: ConsoleItem(StringCodec.decode(byteArrayOf(), 60)) {
        override suspend fun loadContent(): CharSequence {
            val builder = StringBuilder().append('[')
            // A null LiveData value counts as false rather than printing null.
            builder.append(SafeCheck.enabledLiveData.value == true)
                    .append(StringCodec.decode(byteArrayOf(), 252))
            val params: SafeCtrParams? = SafeCheck.params
            // startLR is shown as false when params are absent.
            builder.append(params != null && params.startLR)
                    .append(StringCodec.decode(byteArrayOf(), 219))
            // When params are null, checkStatus and danger are appended as the text null.
            builder.append(SafeCheck.params?.checkStatus)
                    .append(oOOooOoo.oo00000O(byteArrayOf(), 220))
            builder.append(SafeCheck.params?.danger)
                    .append(']')
            return builder.toString()
        }

        override fun onClick(context: Context?, which: Int) {
        }
    }

    class AdItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 118)) {
        override suspend fun loadContent(): CharSequence {
            // Plugin and enabled state are read separately from PluginHolder.instance; enabled is
            // printed even when no plugin is present.
            val pl = PluginHolder.instance.getPlugin()
            val enabled = PluginHolder.instance.isEnabled()
            // With a plugin present, its name, version, SDK version and id are joined by constant
            // separators inside brackets; otherwise a single fallback constant is used.
            val s = if (pl != null) "${StringCodec.decode(byteArrayOf(), 43)}${pl.getName()}${StringCodec.decode(byteArrayOf(), 68)}${pl.getVersion()}${StringCodec.decode(byteArrayOf(), 103)}${pl.sdkVersion()}${StringCodec.decode(byteArrayOf(), 204)}${pl.id()}]" else oOOooOoo.oo00000O(byteArrayOf(), 144)
            return "${oOOooOoo.oo00000O(byteArrayOf(), 30)}$enabled${oOOooOoo.oo00000O(byteArrayOf(), 195)}$s]"
        }

        override fun onClick(context: Context?, which: Int) {
        }
    }

    class SdkVersionItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 51)) {
        override suspend fun loadContent(): CharSequence {
            // Only the SdkInfo singleton's version is shown, inside brackets.
            return "${StringCodec.decode(byteArrayOf(), 140)}${SdkInfo.getInstance().version()}]"
        }

        override fun onClick(context: Context?, which: Int) {
        }
    }

    class ProxyModeItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 190)) {
        override suspend fun loadContent(): CharSequence {

            // The leading text depends only on whether ApplicationProxy.instance reports itself
            // active.
            val proxy = if (ApplicationProxy.instance.isActive()) StringCodec.decode(byteArrayOf(), 18) else StringCodec.decode(byteArrayOf(), 35)
            // Null when there is no config or version section; it is still passed on to
            // TextBuilders.appendField.
            val version = ConfigProvider.config?.version()?.versionName()
            // A fresh ProxyRuntimeInfo is created on each load and appended through its toString.
            val info = ProxyRuntimeInfo()

            val builder = StringBuilder().append(proxy)
            TextBuilders.appendField(byteArrayOf(), 216, builder, version)
            val builder1 = builder.append(oOOooOoo.oo00000O(byteArrayOf(), 158)).append(info)
            // TextBuilders.closeWith returns the finished text from the builder after appendField
            // and the separator have been applied.
            return TextBuilders.closeWith(byteArrayOf(), 244, builder1)
        }

    }

    class LabelsItem: ConsoleItem(StringCodec.decode(byteArrayOf(), 156)) {
        /**
         * Prefix for the per-label store keys below; it is computed once per LabelsItem instance.
         */
        val LABELS_PREFIX = StringCodec.decode(byteArrayOf(), 216)
        override suspend fun loadContent(): CharSequence {
            // Two early exits: no labels section at all, or a labels section that reports itself
            // disabled, each returning its own constant.
            val rList = ConfigProvider.config?.labels()
            if (rList == null) {
                return oOOooOoo.oo00000O(byteArrayOf(), 68)
            }
            if (!rList.isEnabled()) {
                return StringCodec.decode(byteArrayOf(), 234)
            }
            // Each label maps to name:frequency:marker; two known frequency values are swapped for
            // alternate texts and any other frequency is printed unchanged.
            val labels = rList.labels()?.map {
                val freq = when (it.frequency()) {
                    StringCodec.decode(byteArrayOf(), 58) -> StringCodec.decode(byteArrayOf(), 131)
                    oOOooOoo.oo00000O(byteArrayOf(), 182) -> oOOooOoo.oo00000O(byteArrayOf(), 171)
                    else -> it.frequency()
                }
                // The stored count is keyed by the prefix plus the label name and defaults to 0,
                // so a label never counted gets the lower marker; only counts above 1000 get the
                // other one.
                val times = StoreRegistry.store().getLong(StoreRegistry.buildKey(LABELS_PREFIX, it.name()), 0L).get()
                "${it.name()}:$freq:${if (times > 1000L) oOOooOoo.oo00000O(byteArrayOf(), 168) else oOOooOoo.oo00000O(byteArrayOf(), 72)}"
            }?.joinToString(transform = { it })
            // Labels are joined with the default comma separator; if labels() returned null the
            // row reads [null].
            return "[$labels]"
        }
    }

    class TimeItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 164)) {
        override suspend fun loadContent(): CharSequence {
            // True until a cached value or a computed day difference of one or more says
            // otherwise.
            var flag = true

            // Any failure reading or formatting the first launch time leaves the time text empty
            // instead of failing the row.
            val timeStr = try {
                val time: Long = AppEnvironment.firstLaunchTime().get()
                val dateFormat = SimpleDateFormat(StringCodec.decode(byteArrayOf(), 50))
                dateFormat.format(Date(time))
            } catch (e: Exception) {
                ""
            }

            val date = StringBuilder()
            // The flag is computed once and then taken from ThreeHourCacheHolder.threeHourCache,
            // so later loads reuse it until that cache holds null again.
            val cache = ThreeHourCacheHolder.threeHourCache
            if (cache.get() == null) {
                val time: Long = AppEnvironment.firstLaunchTime().get()
                val currentTime = System.currentTimeMillis()
                var days: Int
                // Times below 1000 or not before now are treated as zero days.
                if (time >= 1000L && currentTime > time) {
                    val start = Calendar.getInstance()
                    val end = Calendar.getInstance()
                    start.timeInMillis = time
                    end.timeInMillis = currentTime
                    val startDay = start.get(Calendar.DAY_OF_YEAR)
                    val endDay = end.get(Calendar.DAY_OF_YEAR)
                    // a different year always counts as a full year
                    days = if (start.get(Calendar.YEAR) != end.get(Calendar.YEAR)) {
                        // Same year compares day-of-year numbers: first launch on day 100 and now
                        // on day 102 gives 2 days, the same day gives 0.
                        365
                    } else if (startDay != endDay) {
                        Math.abs(endDay - startDay)
                    } else {
                        0
                    }
                    DevUtils.Logger.debug(StringCodec.decode(byteArrayOf(), 81) + days)
                    // Clamps any non-positive result to 0, though the branches above only produce
                    // values of 0 or more.
                    if (days <= 0) {
                        days = 0
                    }
                } else {
                    days = 0
                }
                // One day or more turns the flag false; for the day 100 to 102 example the cached
                // and shown flag is false.
                if (days >= 1) {
                    flag = false
                }
                cache.set(flag)
            } else {
                // The cache is non-null on this branch, so the assertion holds unless another
                // thread clears it between the two reads.
                flag = cache.get()!!
            }
            date.append(flag.toString())
            // The flag is followed by a separator and the formatted first launch time, closed with
            // a parenthesis.
            date.append(StringCodec.decode(byteArrayOf(), 123)).append(timeStr).append(')')

            return date.toString()
        }
    }

    class PluginVersionItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 27)) {
        override suspend fun loadContent(): CharSequence {
            var value = ""
            // Each lookup is wrapped separately so a failure in version does not prevent buildId
            // from being shown; a null result becomes an empty string and a thrown error becomes a
            // constant text.
            kotlin.runCatching {
                value = ApplicationProxy.instance.current()?.version ?: ""
            }.onFailure {
                value = oOOooOoo.oo00000O(byteArrayOf(), 33)
            }
            var value2 = ""
            kotlin.runCatching {
                value2 = ApplicationProxy.instance.current()?.buildId() ?: ""
            }.onFailure {
                value2 = StringCodec.decode(byteArrayOf(), 120)
            }
            // Without config this prints as null in the final bracket.
            val dat = ConfigProvider.config?.version()?.versionCode()
            val builder = StringBuilder().append(value)
            TextBuilders.appendEntry(byteArrayOf(), 63, builder, value2)
            // Layout is version, then the appended build id entry, then the config version code in
            // brackets.
            return builder.append(oOOooOoo.oo00000O(byteArrayOf(), 213)).append(dat.toString()).append(']').toString()
        }
    }

    class ListItem: ConsoleItem(oOOooOoo.oo00000O(byteArrayOf(), 118)) {
        override suspend fun loadContent(): CharSequence {
            val rList = ConfigProvider.config?.winMsgs
            // A missing or empty list gives one constant; otherwise only the count is shown, so
            // five messages end in 5].
            val list = if (rList == null || rList.isEmpty()) oOOooOoo.oo00000O(byteArrayOf(), 220) else "${oOOooOoo.oo00000O(byteArrayOf(), 54)}${rList.size}]"
            return list
        }
    }

    class ProxyItem: ConsoleItem(StringCodec.decode(byteArrayOf(), 170)) {

        /**
         * Same tap handling as FlagsItem, but opens ProxyDialogFragment; the result is discarded.
         */
        override fun onClick(context: Context?, which: Int) {
            if (context != null) {
                val activity: FragmentActivity? = context.asFragmentActivity()
                if (activity != null) {
                    val dg = ProxyDialogFragment()
                    dg.arguments = Bundle()
                    dg.showForResult(activity.supportFragmentManager, StringCodec.decode(byteArrayOf(), 63))
                            .subscribeBy(onNext = { })
                }
            }
        }

        /**
         * Every part is built first, even when config is null; the final expression then decides
         * whether they are used.
         */
        override suspend fun loadContent(): CharSequence {
            val holder = ConfigProvider.config
            val proxy = holder?.proxy()
            // Primary entries joined with the default comma separator, or null when config, proxy
            // or the entries are missing.
            val value = proxy?.primaryEntries()?.joinToString(transform = { it.toString() })

            // Null whenever there is no proxy section; otherwise holds the proxy id, notify
            // entries, a stored value and the priority.
            val a = holder?.proxy()?.let { proxyConfig ->
                val notify = proxyConfig.notifyEntries()?.joinToString(transform = { it.toString() })
                val store = StoreRegistry.store()
                // the key is decoded in place before it is read
                val keyBytes = byteArrayOf()
                var index = 12
                while (index >= 1) {
                    val previous = index - 1
                    keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[previous].toInt()).toByte()
                    index = previous
                }
                keyBytes[0] = (230 xor keyBytes[0].toInt()).toByte()
                val stored = store.getInt(String(keyBytes, Charsets.UTF_8)).get()
                val priority = proxyConfig.priority()
                val builder = StringBuilder()
                builder.append(StringCodec.decode(byteArrayOf(), 53))
                builder.append(proxyConfig.proxyId())
                TextBuilders.appendField(byteArrayOf(), 77, builder, notify)
                val builder3 = builder.append(StringCodec.decode(byteArrayOf(), 7)).append(stored)
                        .append('(').append(priority)
                TextBuilders.finishWith(byteArrayOf(), 63, builder3)
            }

            // The four tab types print as null individually when a tab is absent; the whole part
            // is null without a reportConfig.
            val status = holder?.reportConfig?.let {
                "${oOOooOoo.oo00000O(byteArrayOf(), 239)}${it.firstTab?.type}${oOOooOoo.oo00000O(byteArrayOf(), 95)}${it.secondTab?.type}${StringCodec.decode(byteArrayOf(), 229)}${it.thirdTab?.type}${StringCodec.decode(byteArrayOf(), 89)}${it.fourthTab?.type}"
            }

            val init = holder?.msgConfig?.let { "${oOOooOoo.oo00000O(byteArrayOf(), 221)}$it" }

            // Counts configured labels, falling back to 0 when any level is missing.
            val list = "${oOOooOoo.oo00000O(byteArrayOf(), 193)}${holder?.labels()?.labels()?.size ?: 0}"

            // Missing proxy times are passed as -1 to formatTime.
            val t1 = this.formatTime(proxy?.startTime() ?: -1L, oOOooOoo.oo00000O(byteArrayOf(), 81))
            val t2 = this.formatTime(proxy?.endTime() ?: -1L, StringCodec.decode(byteArrayOf(), 138))
            val t3 = this.formatTime(proxy?.updateTime() ?: -1L, StringCodec.decode(byteArrayOf(), 119))

            // Both limits default to 50 without a proxy section, shown in parentheses after the
            // stored value, for example 3(50).
            val versionLimit = holder?.proxy()?.versionLimit ?: 50
            val storedVersion = StoreRegistry.store().getInt(StoreKeys.versionKey()).get()
            val ver = "${oOOooOoo.oo00000O(byteArrayOf(), 225)}$storedVersion($versionLimit)"

            val count = holder?.proxy()?.countLimit() ?: 50
            val storedCount = StoreRegistry.store().getInt(StoreKeys.countKey()).get()
            val sdkVer = holder?.proxy()?.sdkVersion()
            val sdkVerG = holder?.proxy()?.sdkVersionGroup()
            val childVer = holder?.proxy()?.childVersion()
            val childVerG = holder?.proxy()?.childVersionGroup()

            val sdkSwitch = holder?.proxy()?.switches()?.joinToString(transform = { it.toString() })

            // Collects SDK version, switches, the stored count with its limit, and the version
            // groups into one text that becomes ver2.
            val builder = StringBuilder()
            TextBuilders.appendEntry(byteArrayOf(), 156, builder, sdkVer)
            TextBuilders.appendEntry(byteArrayOf(), 143, builder, sdkSwitch)
            builder.append(StringCodec.decode(byteArrayOf(), 107))
            builder.append(storedCount)
            builder.append('(')
            builder.append(count)
            TextBuilders.appendEntry(byteArrayOf(), 247, builder, sdkVerG)
            TextBuilders.appendField(byteArrayOf(), 253, builder, childVerG)
            val ver2 = TextBuilders.finishField(byteArrayOf(), 184, builder, childVer)

            // No config and config without content each return their own constant; only otherwise
            // are the ten parts joined in this order.
            return if (holder == null) oOOooOoo.oo00000O(byteArrayOf(), 109)
                    else if (!holder.hasConfig()) oOOooOoo.oo00000O(byteArrayOf(), 71)
                    else {
                        val result = StringBuilder()
                        TextBuilders.appendField(byteArrayOf(), 142, result, t1)
                        TextBuilders.appendField(byteArrayOf(), 166, result, t2)
                        TextBuilders.appendField(byteArrayOf(), 97, result, t3)
                        TextBuilders.appendField(byteArrayOf(), 183, result, value)
                        TextBuilders.appendField(byteArrayOf(), 4, result, a)
                        TextBuilders.appendField(byteArrayOf(), 219, result, list)
                        TextBuilders.appendField(byteArrayOf(), 253, result, status)
                        TextBuilders.appendField(byteArrayOf(), 218, result, init)
                        TextBuilders.appendEntry(byteArrayOf(), 183, result, ver)
                        TextBuilders.appendField(byteArrayOf(), 126, result, ver2)
                        TextBuilders.finishWith(byteArrayOf(), 85, result)
                    }
        }

        /**
         * Returns the label immediately followed by the raw number; the first launch time is used
         * only as the carrier for map and get, so label X with -1 gives X-1.
         */
        fun formatTime(time: Long, label: String): String {
            return AppEnvironment.firstLaunchTime().map { "$label$time" }.get()
        }
    }

}
