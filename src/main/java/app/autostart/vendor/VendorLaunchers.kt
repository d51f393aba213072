package app.autostart.vendor

import app.scene.cache.intent.DefaultIntentLauncher

// The tools' launchers for the ROM families that app.system.device.info.SdkRuntimeInfo tells apart
// (app.scene.cache.ServiceLocator picks one); each opens the pages as the default launcher does.

class VendorSettingsLauncher : DefaultIntentLauncher()

class RomSettingsOpener : DefaultIntentLauncher()

class AutoStartIntentLauncher : DefaultIntentLauncher()

class AutoStartSdkLauncher : DefaultIntentLauncher()
