package app.console.props

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.AppBootstrap
import com.app.main.appproxy.databinding.NqdtLayoutConsoleBinding
import app.config.model.AppConfig
import app.config.model.ConfigProvider
import app.config.remote.RemoteConfig2
import app.worker.timer.ConfigKeys
import app.core.permission.PermissionLogger
import com.base.lib.state.store.StateHolder
import com.util.format.core.ValueFormatter
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder

/**
 * Console fragment that lists configuration values below a toggle.
 */
class ConsoleFragment : BaseConsoleFragment() {
  private lateinit var binding: NqdtLayoutConsoleBinding

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
      binding = NqdtLayoutConsoleBinding.inflate(inflater, container, false)
      binding.checkBox.isChecked = PermissionLogger.getBoolean(ConfigKeys.enabledKey, false)
      binding.checkBox.setOnCheckedChangeListener(ToggleSwitchListener)
      return binding
  }

    override fun getRecyclerView(): RecyclerView {
    return binding.recyclerView
  }

  override fun onRelease() {}

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Base class for console items that display configuration values.
   */
  abstract class ConsoleItem(label: CharSequence) : ValueItem<RemoteConfig2>(label) {}

  /**
   * Base class for console items whose text is derived from the loaded app configuration.
   */
  abstract class ValueItem<T>(name: CharSequence) : DelimitedText(name) {
    /**
     * Returns the value of the item, or a placeholder while the configuration is not available.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadContent(): CharSequence {
      val config = ConfigProvider.config
      return if (config == null) {
        StringDecoder.decode(byteArrayOf(), 185)
      } else {
        val pair = config.bannerConfig
        if (pair == null) {
          StringDecoder.decode(byteArrayOf(), 42)
        } else {
          formatValue(config, pair as T)
        }
      }
    }

    /**
     * Formats the value of the item.
     */
    abstract suspend fun formatValue(config: AppConfig, value: T): CharSequence
  }

    /**
     * Console item for selection state.
     */
    class SelectionState : ConsoleItem(StringCipher.decrypt(byteArrayOf(), 202)) {
        override suspend fun formatValue(config: AppConfig, value: RemoteConfig2): CharSequence {
            return StateHolder.currentState().selection().toString()
        }
    }

  /**
   * Console item for selected value.
   */
  class SelectedItem : ConsoleItem(StringCipher.decrypt(byteArrayOf(), 93)) {
    override suspend fun formatValue(config: AppConfig, value: RemoteConfig2): CharSequence {
      return ValueFormatter.format(value.dataEndpoint, 's')
    }
  }

  /**
     * Console item showing whether the app bootstrap is ready.
     */
    class VersionItem() : ConsoleItem(StringDecoder.decode(byteArrayOf(), 185)) {
        override suspend fun formatValue(config: AppConfig, value: RemoteConfig2): CharSequence {
            return AppBootstrap.isReady().toString()
        }
    }

    override suspend fun buildConsoleItems(): ArrayList<BaseConsoleFragment.ConsoleItem> {
    return ArrayList<BaseConsoleFragment.ConsoleItem>(2).apply {
      addItems(this, VersionItem())
        addItems(this, SelectedItem())
        addItems(this, SelectionState())
    }
  }

  companion object
    }
