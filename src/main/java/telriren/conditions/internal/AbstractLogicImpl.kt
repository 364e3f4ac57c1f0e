/*
 * Turns a logic map's action and eval notations into typed values, each read lazily from the
 * wrapped map.
 */
package telriren.conditions.internal

import telriren.conditions.Action
import telriren.conditions.AndEval
import telriren.conditions.Eval
import telriren.conditions.HideAction
import telriren.conditions.Logic
import telriren.conditions.OrEval
import telriren.conditions.ShowAction
import telriren.conditions.UnknownAction
import telriren.conditions.UnknownEval
import telriren.internal.AbstractMappable

/**
 * Reads the action and eval from their notations; an unknown notation is kept as it is.
 */
@PublishedApi
internal abstract class AbstractLogicImpl(wrapped: MutableMap<String, Any?>) : AbstractMappable(wrapped), Logic {
    override val action: Action by lazy {
        // Matched exactly: "Show" or a missing key gives UnknownAction holding that notation,
        // which is null when the key is missing.
        when (val notation = wrapped["action"]) {
            "show" -> ShowAction
            "hide" -> HideAction
            else -> UnknownAction(notation)
        }
    }

    /**
     * Computed on first read only; a non-string notation such as JSON 3, decoded as 3L, becomes
     * UnknownEval(3L).
     */
    override val eval: Eval by lazy {
        when (val notation = wrapped["eval"]) {
            "and" -> AndEval
            "or" -> OrEval
            else -> UnknownEval(notation)
        }
    }
}
