/*
 * Store reply describing one in-app item, read only through getters once the JSON reply has been
 * mapped onto its fields. Every field is boxed, so any key missing from the reply reads back as
 * null rather than zero or false. Callers must therefore check cost, preCost, trial and the
 * Boolean flags before unboxing them. No setters exist, so nothing here changes a reply after
 * mapping.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * An in-app item as the store describes it to the buyer. When it is paid, shortDesc carries the
 * purchase data and author its signature.
 */
@Keep
public class SonContent extends SonSuccess {
    private Long articleId;
    private String title;
    private String description;
    private String producerTitle;
    private String type;
    private Boolean renewable;
    private Long cost;
    private Long preCost;
    private Integer trial;
    private Boolean deric;
    private Boolean paid;
    private String shortDesc;
    private String author;

    public Long getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getProducerTitle() {
        return producerTitle;
    }

    public String getType() {
        return type;
    }

    public Boolean getRenewable() {
        return renewable;
    }

    public Long getCost() {
        return cost;
    }

    public Long getPreCost() {
        return preCost;
    }

    public Integer getTrial() {
        return trial;
    }

    public Boolean getDeric() {
        return deric;
    }

    public Boolean getPaid() {
        return paid;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getAuthor() {
        return author;
    }
}
