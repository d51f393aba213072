package app.net.api.service.model

/** The server's answer to a clean-database task; a sync request ([app.sync.model.TaskRequest]) carries it as its target. */
class CleanDbResponse
