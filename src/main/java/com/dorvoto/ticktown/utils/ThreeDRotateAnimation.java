/*
 * Spins a view one full turn around its vertical axis in 500 ms at constant speed.
 */
package com.dorvoto.ticktown.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class ThreeDRotateAnimation extends Animation {
    int centerX;
    int centerY;
    Camera camera = new Camera();

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // initialize runs with the view's size before frames are drawn, so the centre is ready for
        // applyTransformation.
        centerX = width / 2;
        centerY = height / 2;


        // 每一个动画持续的时间
        this.setDuration(500);

        // 插值器
        this.setInterpolator(new LinearInterpolator());

    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final Matrix matrix = t.getMatrix();
        // save and restore keep each frame's rotation from adding to the camera state of the next
        // frame.
        camera.save();

        // 每个动画帧 角度变换的值
        camera.rotateY(interpolatedTime * 360);
        // The translates around this matrix move the origin to the view centre and back, so the
        // view turns about its centre rather than its top-left corner.
        camera.getMatrix(matrix);
        // 前变换
        matrix.preTranslate(-centerX, -centerY);
        // 后变换
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }
}
