package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class Backdrop {
    public abstract Image getImage();

    public abstract boolean isTiled();

    public abstract boolean hasBackground();

    public abstract int colorFor(int pIndex);

    public abstract int getAnchor();

    /**
     * Works only inside the current clip and restores the colour it found. When pForm is false,
     * only the background fill is painted.
     */
    public final void paint(final Graphics pGraphics, final boolean pForm) {
        if (pGraphics == null) {
            throw new IllegalArgumentException("Graphics parameter cannot be null");
        }

        int lSavedColor = pGraphics.getColor();
        final int pX = pGraphics.getClipX();
        final int pY = pGraphics.getClipY();
        final int pWidth = pGraphics.getClipWidth();
        final int pHeight = pGraphics.getClipHeight();

        // With no background, the clip is filled with the background colour before the image.
        if (!hasBackground()) {
            pGraphics.setColor(colorFor(Display.COLOR_BACKGROUND));
            pGraphics.fillRect(pX, pY, pWidth, pHeight);
        }

        Image lImg = getImage();

        if (lImg != null && pForm) {
            if (isTiled()) {
                int lImgW = lImg.getWidth();
                int lImgH = lImg.getHeight();
                // Tiles start at the tile that holds the clip's corner, on the grid from the origin.
                // Integer division, with <= in the loops, adds one tile for the remainder: width
                // 100 and tile 30 give lCX = 3, so tiles are drawn at 0, 30, 60 and 90. A
                // zero-width or zero-height image throws ArithmeticException.
                int lX0 = pX - pX % lImgW;
                int lY0 = pY - pY % lImgH;
                int lCX = (pX + pWidth - lX0) / lImgW;
                int lCY = (pY + pHeight - lY0) / lImgH;

                System.out.println("CX = " + lCX + "CY =" + lCY);

                for (int lX = 0; lX <= lCX; lX++) {
                    for (int lY = 0; lY <= lCY; lY++) {
                        pGraphics.drawImage(lImg, lX0 + lX * lImgW, lY0 + lY * lImgH, Graphics.LEFT | Graphics.TOP);
                    }
                }
            } else {
                int lA = getAnchor();
                int lStartX = 0;
                int lStartY = 0;
                // HCENTER overrides RIGHT, and VCENTER overrides BOTTOM. With width 240 and
                // HCENTER, x = 120.
                lStartX = ((lA & Graphics.RIGHT) > 0) ? pWidth : 0;
                lStartX = ((lA & Graphics.HCENTER) > 0) ? pWidth / 2 : lStartX;
                lStartY = ((lA & Graphics.BOTTOM) > 0) ? pHeight : 0;
                lStartY = ((lA & Graphics.VCENTER) > 0) ? pHeight / 2 : lStartY;
                pGraphics.drawImage(lImg, lStartX, lStartY, lA);
            }
        }

        pGraphics.setColor(lSavedColor);
    }
}
