/*
 * Logic attached to one field, with its action and eval.
 */
package telriren.conditions.field

import telriren.conditions.Logic

interface FieldLogic : Logic
