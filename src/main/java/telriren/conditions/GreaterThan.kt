package telriren.conditions

/* Number value should be greater than */
data object GreaterThan : ConditionOperator
