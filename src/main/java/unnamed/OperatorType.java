/*
 * Two operator constants; MTN has ordinal 0, MCI ordinal 1.
 */
package unnamed;

public enum OperatorType {
    MTN,
    MCI
}
