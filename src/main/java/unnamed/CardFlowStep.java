package unnamed;

/**
 * The steps of the card flow that FirebaseEventLogger.sendCardFlowEvent reports once each: a step is
 * reported only when its ordinal is past the one stored, and then stored.
 */
public enum CardFlowStep {
}
