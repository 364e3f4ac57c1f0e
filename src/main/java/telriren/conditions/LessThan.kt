package telriren.conditions

/* Number value should be less than */
data object LessThan : ConditionOperator
