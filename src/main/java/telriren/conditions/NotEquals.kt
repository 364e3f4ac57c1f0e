package telriren.conditions

/* Value should exactly not equal to */
data object NotEquals : ConditionOperator
