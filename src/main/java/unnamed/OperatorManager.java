/*
 * Stores the chosen operator string under AppPreferences.operatorTypeKey; preferences must be
 * injected first.
 */
package unnamed;

public final class OperatorManager {

    public AccountApi accountApi;

    public AppPreferences preferences;

    public final void saveOperator(String operator) {
        this.preferences.setString(AppPreferences.operatorTypeKey, operator);
    }
}
