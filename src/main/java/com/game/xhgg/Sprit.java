/*
 * A board cell sprite whose integer piece code holds both a colour and an item kind. With
 * colorcount colours, getPicBaseId reduces the code to a colour from 1 to colorcount, with 0
 * meaning an empty cell. getDj picks the item kind from which multiple-of-colorcount band the code
 * falls in. setPiece records whether the code changed. setSelect(true) adds a selection overlay
 * and a pulse, and setSelect(false) rebuilds the texture and overlays through addDaoju when the
 * code changed or the cell was selected. colorcount is static, so the value set by the last
 * GameManager constructor applies to every instance.
 */
package com.game.xhgg;

import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprit extends Sprite {
    private int id;
    private int piece;
    private boolean isdie;
    private boolean isSelect;
    private int selectIndex;
    private boolean isRefresh;
    private int col;
    private int row;
    private int background;
    float boxlength;
    GameManager g;
    Animation aMagic;

    static int colorcount = 10;

    /**
     * Example with colorcount 10: piece 23 gives 3, piece 20 gives 0, which is raised to 10, and
     * piece 0 stays 0.
     */
    private static int getPicBaseId(int piece) {
        int baseid = piece % colorcount;
        if (piece != 0) {
            if (baseid == 0) {
                baseid = colorcount;
            }
        }
        return baseid;
    }

    protected Sprit(int unionId) {
        super(unionId);
        autoRelease(true);
    }

    protected Sprit(int unionId, Texture2D image, GameManager pgm) {
        // The picture index is computed with the static colorcount as it stood before this
        // constructor, because the super call runs before the assignment below; the piece field
        // itself is not set here.
        super(PubTexture2D.make(PubTextureManager.pictures[getPicBaseId(unionId)]));
        colorcount = pgm.colorcount;
        g = pgm;
        autoRelease(true);
    }

    protected Sprit(Texture2D image) {
        super(image);
        autoRelease(true);
    }

    protected Sprit(Texture2D image, WYRect rect) {
        super(image, rect);
        autoRelease(true);
    }

    public void addDaoju() {
        // Clears earlier overlays first so repeated calls do not pile children onto the cell.
        this.removeAllChildren(true);
        // Cases with an overlay behind the cell (5, 3, 2) also switch the texture to the kind's
        // own picture array, indexed by colour.
        switch (getDj().getIndex()) {
            case 5:
                Sprite shi_pf = Sprite.make(PubTexture2D.make(PubTextureManager.pic_action));
                shi_pf.setPosition(boxlength / 2, boxlength / 2);
                shi_pf.setContentSize(boxlength, boxlength);
                shi_pf.setAutoFit(true);
                shi_pf.autoRelease();
                addChild(shi_pf, -1);

                ScaleBy scaleBy_h_00 = (ScaleBy) ScaleBy.make(1f, 1.2f).autoRelease();
                ScaleBy scaleBy_h_11 = (ScaleBy) scaleBy_h_00.reverse().autoRelease();
                Sequence seta_h_001 = (Sequence) Sequence.make(scaleBy_h_00,scaleBy_h_11).autoRelease();
                shi_pf.runAction(RepeatForever.make(seta_h_001).autoRelease());
                this.setTexture(PubTexture2D.make(PubTextureManager.shi_pictures[getPicBaseId()]));
                break;
            case 4:
                Sprite ice = Sprite.make(PubTexture2D.make(PubTextureManager.bingdong));
                ice.setContentSize(boxlength, boxlength);
                ice.setPosition(boxlength / 2, boxlength / 2);
                ice.setAutoFit(true);
                ice.autoRelease();
                addChild(ice);
                break;
            case 3:
                Sprite su_pf = Sprite.make(PubTexture2D.make(PubTextureManager.pic_action));
                su_pf.setPosition(boxlength / 2, boxlength / 2);
                su_pf.setContentSize(boxlength, boxlength);
                su_pf.setAutoFit(true);
                su_pf.autoRelease();
                addChild(su_pf, -1);
                RotateBy rotateBy = (RotateBy) RotateBy.make(1.0f, 180f).autoRelease();
                su_pf.runAction(RepeatForever.make(rotateBy).autoRelease());
                this.setTexture(PubTexture2D.make(PubTextureManager.su_pictures[getPicBaseId()]));
                break;
            case 2:
                Sprite heng_pf = Sprite.make(PubTexture2D.make(PubTextureManager.pic_action));
                heng_pf.setPosition(boxlength / 2, boxlength / 2);
                heng_pf.setContentSize(boxlength, boxlength);
                heng_pf.setAutoFit(true);
                heng_pf.autoRelease();
                addChild(heng_pf, -1);
                RotateBy rotateBy_0 = (RotateBy) RotateBy.make(1.0f, 180f).autoRelease();
                heng_pf.runAction(RepeatForever.make(rotateBy_0).autoRelease());
                this.setTexture(PubTexture2D.make(PubTextureManager.heng_pictures[getPicBaseId()]));
                break;
            case 1:
                break;
            case 6:
                // 魔法动画只创建一次，之后重复使用
                if (aMagic == null) {
                    aMagic = new Animation(0, 0.08f);
                    aMagic.addFrame(0.16f, PubTexture2D.make("pic_magic"));
                    aMagic.addFrame(0.16f, PubTexture2D.make("pic_magic_1"));
                    aMagic.addFrame(0.16f, PubTexture2D.make("pic_magic_2"));
                    aMagic.addFrame(0.16f, PubTexture2D.make("pic_magic_3"));
                    aMagic.addFrame(0.16f, PubTexture2D.make("pic_magic_4"));
                }
                this.setTexture(PubTexture2D.make(PubTextureManager.pic_magic));
                Animate magicAnimate = (Animate) Animate.make(aMagic).autoRelease();
                this.runAction(RepeatForever.make(magicAnimate).autoRelease());
                break;
            case 7:
                Sprite time = Sprite.make(PubTexture2D.make("pic_time"));
                time.setPosition(boxlength / 2, boxlength / 2);
                time.setScale(0.5f);
                time.autoRelease();
                addChild(time);
                break;
            case 0:
                break;
        }

    }

    public int getCol() {
        return col;
    }

    public GameManager.Daoju getDj() {
        GameManager.Daoju ret;
        // The bands are (k*colorcount, (k+1)*colorcount]. With colorcount 10, piece 23 is above
        // 20, so su; piece 20 is not above 20 but is above 10, so heng; piece 10 is normal.
        if (getPiece() > colorcount * 6) {
            ret = GameManager.Daoju.addtime;
        } else if (getPiece() > colorcount * 5) {
            ret = GameManager.Daoju.samecolor;
        } else if (getPiece() > colorcount * 4) {
            ret = GameManager.Daoju.shi;
        } else if (getPiece() > colorcount * 3) {
            ret = GameManager.Daoju.ice;
        } else if (getPiece() > colorcount * 2) {
            ret = GameManager.Daoju.su;
        } else if (getPiece() > colorcount * 1) {
            ret = GameManager.Daoju.heng;
        } else {
            ret = GameManager.Daoju.normal;
        }
        return ret;

    }

    public int getId() {
        return id;
    }

    int getIndex() {
        return selectIndex;
    }

    public int getPicBaseId() {
        int baseid = piece % colorcount;
        if (piece != 0) {
            if (baseid == 0) {
                baseid = colorcount;
            }
        }
        return baseid;
    }

    public int getPiece() {
        return piece;
    }

    public int getRow() {
        return row;
    }

    public boolean isDie() {
        // A cell counts as dead either when its flag is set or when its code is 0.
        return isdie || piece == 0;
    }

    public boolean isMagic() {
        return getDj() == GameManager.Daoju.samecolor;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void randomBirthPic() {
        setPiece(g.produceElement());
    }

    void resetIndex() {
        selectIndex = 0;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setBox(float f) {
        boxlength = f;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPiece(int piece) {

        // isRefresh marks a changed code so the next setSelect(false) redraws the cell; setting
        // the same code clears it.
        if (this.piece != piece) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }

        this.piece = piece;
        if (piece == 0) {
            isdie = true;
        } else {
            isdie = false;

        }

    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setSelect(boolean isSelect) {
        if (isSelect) {
            // Counted on every true call, even if the cell is already selected; the new count
            // becomes this cell's selectIndex, which gives its place in the selection order.
            GameManager.selectCount ++;
            updateIndex();
            Sprite selectspr = Sprite.make(PubTexture2D.make(PubTextureManager.selectPic));
            selectspr.setPosition(boxlength / 2, boxlength / 2);
            selectspr.setContentSize(boxlength, boxlength);
            selectspr.setAutoFit(true);
            selectspr.autoRelease();
            addChild(selectspr , 1);
            ScaleTo scaleTo_h_00 = (ScaleTo) ScaleTo.make(0.5f,1f,1.1f).autoRelease();
            ScaleTo scaleTo_h_11 = (ScaleTo) scaleTo_h_00.reverse().autoRelease();
            Sequence seta_h_001 = (Sequence) Sequence.make(scaleTo_h_00,scaleTo_h_11).autoRelease();
            // The scale pulse runs on the cell itself, while the overlay is added as a child above
            // it at z-order 1.
            this.runAction(RepeatForever.make(seta_h_001).autoRelease());
        } else {
            // A changed code forces a rebuild even if the cell was not selected, and the flag is
            // then cleared.
            if (isRefresh) {
                this.cleanup();
                this.removeAllChildren(true);
                this.setTexture(PubTexture2D.make(PubTextureManager.pictures[getPicBaseId()]));
                addDaoju();
                isRefresh = false;
            } else if (this.isSelect != isSelect) {
                this.cleanup();
                this.removeAllChildren(true);
                this.setTexture(PubTexture2D.make(PubTextureManager.pictures[getPicBaseId()]));
                addDaoju();
            }

        }
        this.isSelect = isSelect;
    }

    public String toXy() {
        // For example, col 3 and row 5 give "3,5".
        return col + "," + row;
    }

    void updateIndex() {
        selectIndex = GameManager.selectCount;
    }
}
