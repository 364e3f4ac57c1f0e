package telriren.conditions

/* Value should exactly equal */
data object Equals : ConditionOperator
