// Stands in for androidx.databinding.DataBinderMapperImpl, the app's merged layout mapper that the
// data-binding build plugin generates; neither the plugin nor the runtime is to be had.
package androidx.databinding;

/**
 * The app's mapper: every module mapper of the tree, with the mappers each depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Unlike the generated class of the data-binding library, which builds the mappers of the
     * app's own modules directly, this stub names every mapper by class only, so each is loaded
     * the first time a lookup finds no match, and one whose class is not in the build is skipped
     * without an error.
     */
    DataBinderMapperImpl() {
        addMapper("com.mc.cpyr.lib_camera.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.lib_common.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.lib_coremodel.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_lottery.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_magic_camera.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_mirorio.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_photo.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_phrase.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_player.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_wallpaper.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.molule_change_background.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.txapi.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.wxsdk.DataBinderMapperImpl");
        addMapper("com.tz.dln.tellanix.DataBinderMapperImpl");
        addMapper("com.tz.gg.appproxy.DataBinderMapperImpl");
        addMapper("com.tz.gg.kits.DataBinderMapperImpl");
        addMapper("com.tz.gg.pipe.DataBinderMapperImpl");
        addMapper("com.tz.scenes.DataBinderMapperImpl");
        addMapper("com.vellafen.gallery.DataBinderMapperImpl");
        addMapper("com.vellafen.module.cleanup.DataBinderMapperImpl");
        addMapper("com.vellafen.moduleclean.DataBinderMapperImpl");
        addMapper("com.vellafen.template.DataBinderMapperImpl");
        addMapper("app.cleanup.header.databinding.HomeMenuBinderMapper");
        addMapper("app.feature.wallpaper.ui.databinding.WallpaperBinderMapper");
        addMapper("app.camera.face.dispatch.databinding.CameraBinderMapper");
        addMapper("app.lib.news.impl.databinding.NewsBinderMapper");
        addMapper("com.mc.cpyr.lib_common.databinding.LibCommonWidgetBinderMapper");
        addMapper("app.scenes.res.databinding.NewToolsBinderMapper");
        addMapper("app.notify.databinding.NotifyBinderMapper");
        addMapper("app.dialog.ui.databinding.DialogBinderMapper");
        addMapper("app.gallery.ui.databinding.GalleryBinderMapper");
        addMapper("app.flow.databinding.FlowBinderMapper");
        addMapper("ad.dialog2.binding.AdDialogBinderMapper");
        addMapper("app.cleanup.base.databinding.CleanupBaseBinderMapper");
        addMapper("app.scenes.databinding.ScenesBinderMapper");
        addMapper("app.changebg.feature.edit.databinding.ChangeBgEditBinderMapper");
        addMapper("com.cleaner.res.databinding.MediaCleanBinderMapper");
        addMapper("app.main.core.databinding.PopupBinderMapper");
        addMapper("app.cooldown.databinding.CleanupPagesBinderMapper");
        addMapper("app.network.databinding.NetworkBinderMapper");
        addMapper("app.console.databinding.ConsoleBinderMapper");
        addMapper("app.game.core.phrase.databinding.PhraseBinderMapper");
        addMapper("app.media.quavilor.main.databinding.SearchKeysBinderMapper");
        addMapper("app.modules.news.ui.databinding.NewsAdBinderMapper");
        addMapper("app.ui.binding2.PhotoBinderMapper");
    }
}
