/*
 * Plain holder for an operation's outcome: a success flag and a message.
 */
package unnamed;

public final class StatusHolder {
    public boolean success;
    public String message;
}
