package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.SimpleEffect

/**
 * Specifies that the function returns a value different from `null`.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
@ContractMarker
public interface ReturnsNotNullEffect : SimpleEffect
