package feature.page.fullscreen

import shell.page.host.ContainerPageActivity

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity : ContainerPageActivity() {
}
