/*
 * One layer for ParallaxPageTransformer: the view to shift and a width divisor for each side of
 * centre.
 */
package unnamed;

public final class ParallaxLayer {
    int viewId = -1;
    float firstFactor = 1.0f;
    float secondFactor = 1.0f;

    public ParallaxLayer(float firstFactor, float secondFactor) {
        this.viewId = 2131296294;
        this.firstFactor = firstFactor;
        this.secondFactor = secondFactor;
    }
}
