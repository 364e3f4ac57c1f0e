package telriren.conditions

/* Value should contain a part of value like "RED" is contains "R" */
data object Contains : ConditionOperator
