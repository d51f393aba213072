/*
 * Subclasses BaseViewModel without adding any state or behaviour.
 */
package app.changebg.vm

import app.base.viewmodel.BaseViewModel

class GalleryViewModelBase : BaseViewModel()
