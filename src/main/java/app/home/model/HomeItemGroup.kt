/*
 * Pairs a replaceable TaskState list with a fixed index; MenuItemObserver splits the items by
 * offset.
 */
package app.home.model

import app.download.model.TaskState

data class HomeItemGroup(var items: List<TaskState>, val index: Int) {}
