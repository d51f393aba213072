/*
 * Registers an ARouter route for the container page, adding no behavior beyond its superclass.
 */
package feature.page.fullscreen

import app.container.ContainerActivity as ContainerPageActivity

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity : ContainerPageActivity() {
}
