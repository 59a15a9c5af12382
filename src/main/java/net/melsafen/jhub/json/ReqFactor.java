/*
 * One body shared by several invoice calls, each filling only the fields it needs while the rest
 * stay null. @Keep preserves the class and field names.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * Body of the invoice requests: payment methods, make and pay.
 */
@Keep
public class ReqFactor extends ReqGeneric {
    private Long articleId;
    private Long factorId;
    private String type;
    private String payment;
    private String developerPayload;
    /**
     * Integer rather than int, so leaving it unset keeps it null instead of 0.
     */
    private Integer delayPayment;

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    public void setFactorId(Long factorId) {
        this.factorId = factorId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setDelayPayment(Integer delayPayment) {
        this.delayPayment = delayPayment;
    }
}
