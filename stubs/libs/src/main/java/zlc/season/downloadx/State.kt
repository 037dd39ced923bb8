// Stand-in for DownloadX's State (ssseasonnn/DownloadX, JitPack only), which the Maven registry does not serve.
package zlc.season.downloadx

import zlc.season.downloadx.core.Progress

sealed class State(val progress: Progress) {
    class None : State(Progress())
    class Waiting(progress: Progress) : State(progress)
    class Downloading(progress: Progress) : State(progress)
    class Stopped(progress: Progress) : State(progress)
    class Failed(progress: Progress) : State(progress)
    class Succeed(progress: Progress) : State(progress)
}
