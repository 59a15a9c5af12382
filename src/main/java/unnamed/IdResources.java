/*
 * Re-exports the app's generated R.id values as plain static ints under the names the store SDK
 * uses, so SDK code can reach its views without importing the app's R class.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * The view ids the store SDK looks up in its layouts.
 */
public final class IdResources {
    /**
     * Each constant is exactly the R.id of the same name and carries no other value, so renaming
     * or removing one of these ids in the layouts breaks compilation here.
     */
    public static final int root = R.id.root;
    public static final int linearRoot = R.id.linearRoot;
    public static final int login_scroller = R.id.login_scroller;
    public static final int textError = R.id.textError;
    public static final int warningLine = R.id.warningLine;
    public static final int linearContent = R.id.linearContent;
    public static final int contentTitle = R.id.contentTitle;
    public static final int contentType = R.id.contentType;
    public static final int contentProducer = R.id.contentProducer;
    public static final int contentDesc = R.id.contentDesc;
    public static final int contentAmount = R.id.contentAmount;
    public static final int linearTell = R.id.linearTell;
    public static final int in_tell = R.id.in_tell;
    public static final int tellEditText = R.id.tellEditText;
    public static final int linearVerify = R.id.linearVerify;
    public static final int in_enter_code = R.id.in_enter_code;
    public static final int verifyTextView = R.id.verifyTextView;
    public static final int in_code = R.id.in_code;
    public static final int verifyEditText = R.id.verifyEditText;
    public static final int linearBuyVerify = R.id.linearBuyVerify;
    public static final int verifyBuyTextView = R.id.verifyBuyTextView;
    public static final int buttonOk = R.id.buttonOk;
    public static final int linearButton = R.id.linearButton;
    public static final int buttonMTN = R.id.buttonMTN;
    public static final int buttonIPG = R.id.buttonIPG;
    public static final int dialogpal_version = R.id.dialogpal_version;
    public static final int progressOnscreen = R.id.progressOnscreen;
    public static final int linUrl = R.id.linUrl;
    public static final int textUrl = R.id.textUrl;
    public static final int web = R.id.web;
    public static final int dialogpal_message = R.id.dialogpal_message;
}
