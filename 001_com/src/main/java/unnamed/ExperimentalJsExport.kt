/*
 * Opt-in marker annotation: code using what it marks gets a compiler warning unless it opts in.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@SinceKotlin("1.4")
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
)
public annotation class ExperimentalJsExport
