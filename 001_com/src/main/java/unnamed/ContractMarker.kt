/*
 * Marker annotation that is stored in class files but not visible through reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.2")
public annotation class ContractMarker
