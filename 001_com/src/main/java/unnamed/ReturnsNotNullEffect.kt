package unnamed

import kotlin.contracts.ExperimentalContracts as ContractMarkerAnnotation
import kotlin.contracts.SimpleEffect

/**
 * Specifies that the function returns a value different from `null`.
 */
@SinceKotlin("1.3")
@ContractMarkerAnnotation
@ContractMarker
public interface ReturnsNotNullEffect : SimpleEffect
