package unnamed

/**
 * Specifies that the function returns a value different from `null`.
 */
@SinceKotlin("1.3")
@ContractMarkerAnnotation
@ContractMarker
public interface ReturnsNotNullEffect : SimpleEffect
