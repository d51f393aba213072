package app.game.core.common.manager

/** What the phrase page keeps beside the guide view it lays over the grid; the page asks it for nothing more. */
class ViewHelper
