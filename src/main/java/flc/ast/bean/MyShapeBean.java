/*
 * Wraps one int shape value, which ShapeAdapter passes to Glide as a drawable resource id.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyShapeBean {

    @Keep
    private int shape;

    public MyShapeBean(int shape, boolean selected) {
        this.shape = shape;
    }

    public int getShape() {
        return shape;
    }
}
