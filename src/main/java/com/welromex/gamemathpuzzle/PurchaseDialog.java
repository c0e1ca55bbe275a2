/*
 * Builds a fixed, non-draggable modal that offers the pro version, with all of its layout done in
 * the constructor so it can be shown straight away. The message is wrapped inside a scroll pane
 * sized between 300 and 900 units wide. Two buttons report "yes" or "no" through scene2d's Dialog
 * result callback, and only "yes" goes on to the purchase handler.
 */
package com.welromex.gamemathpuzzle;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class PurchaseDialog extends Dialog {

    public MainGame game;

    public PurchaseDialog(MainGame game, String title,Stage stage) {
        super(title, game.getSkin());
        setMovable(false);

        this.game=game;

        Label message=new Label("This option is only available in pro version. To see solutions buy pro version now.",game.getSkin(), "lable_50_black");
        message.setWrap(true);
        // This button is never added to the dialog; it only lends the skin's "dialog_btn" style to
        // both real buttons.
        TextButton btn=new TextButton("",game.getSkin(),"dialog_btn");
        ScrollPane pane=new ScrollPane(message);

        getTitleLabel().setAlignment(Align.center);
        getContentTable().add(pane)
                .prefWidth(800f)
                .prefHeight(200f)
                .minWidth(300f)
                .maxWidth(900f)
                .maxHeight(600f)
                .minHeight(100f)
                .pad(20f);

        button(" Buy Now ", "yes",btn.getStyle());
        button(" Not Now ", "no",btn.getStyle());
        Array<Cell> cells=getButtonTable().getCells();

        if (!cells.isEmpty()) {
            for (int i = 0; i < cells.size; i++) {
                // Each button cell gets 10 units of side padding so the two buttons keep a gap
                // between them.
                getButtonTable().getCells().get(i).padRight(10f).padLeft(10f);
            }
            System.out.println(""+ getButtonTable().getCells().get(0).padRight(20f));
        }

    }

    @Override
    protected void result(Object object) {
        // Once this returns, Dialog hides itself because cancel() is never called.
        super.result(object);
        if (object.equals("yes")){
            game.handlerHelper.buyPro();
        }
    }
}
