/*
 * A notice dialog with a single CLOSE button; the text must be set with setMessage before show().
 * The content is built inside show(), so the message current at that moment is the one displayed.
 * The scroll pane draws a vertical bar from main-atlas images and keeps it visible. Pressing CLOSE
 * reports "close", which plays the click sound when sound is enabled.
 */
package com.welromex.gamemathpuzzle;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class SimpleOneBtnDialog extends Dialog {

    /**
     * Stays null until setMessage is called, and create() then shows a placeholder text instead.
     */
    private String msg;
    private MainGame game;

    public SimpleOneBtnDialog(String title, MainGame game) {
        super(title, game.getSkin());
        this.game=game;
        setMovable(false);

    }
    public void setMessage(String msg){
        this.msg=msg;
    }

    @Override
    public Dialog show(Stage stage) {
        // Building the content at show time picks up the latest message.
        create();
        return super.show(stage);
    }

    private void create(){
        Label message;
        if (msg==null){
            message=new Label("You have not set any message, to set call setMessage()",game.getSkin(), "lable_50_black");
        }else {
            message=new Label(msg,game.getSkin(), "lable_50_black");
        }

        message.setWrap(true);
        TextButton btn=new TextButton("",game.getSkin(),"dialog_btn");

        // A fresh style is used rather than one from the skin, and only the vertical track and
        // knob are set from the atlas regions.
        ScrollPane.ScrollPaneStyle style=new ScrollPane.ScrollPaneStyle();
        style.vScroll=new TextureRegionDrawable(game.getMainAtlas().findRegion("v_scroll"));
        style.vScrollKnob=new TextureRegionDrawable(game.getMainAtlas().findRegion("v_scroll_nob"));

        ScrollPane pane=new ScrollPane(message,style);
        pane.setScrollbarsVisible(true);
        getTitleLabel().setAlignment(Align.center);
        // Height is capped at 400 units, so long messages scroll instead of growing the dialog.
        getContentTable().add(pane)
                .prefWidth(800f)
                .maxWidth(900f)
                .maxHeight(400f)
                .minHeight(100f)
                .pad(20f);

        button("CLOSE", "close",btn.getStyle());
    }

    @Override
    protected void result(Object object) {
        // SkipDialog's anonymous subclass overrides this without calling it, so its own override
        // alone decides what CLOSE does there.
        super.result(object);

        if (object.equals("close")) {
            if (game.isSoundEnable()) game.uiClickedSfx.play();
        }
    }
}
