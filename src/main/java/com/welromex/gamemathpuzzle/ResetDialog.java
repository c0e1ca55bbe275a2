/*
 * Confirmation modal for restarting progress. Unlike the purchase dialog, it builds its message
 * pane and buttons when show() is called rather than in the constructor. "yes" plays the reset
 * sound, puts progress back to level 1 and switches to the menu, while "no" only plays the click
 * sound. Each sound plays only when the game's sound setting allows it.
 */
package com.welromex.gamemathpuzzle;

import com.welromex.gamemathpuzzle.scene.MenuScreen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class ResetDialog extends Dialog {

    MainGame game;
    public ResetDialog(String title, MainGame game) {
        super(title, game.getSkin());
        this.game=game;
        setMovable(false);

    }

    @Override
    public Dialog show(Stage stage) {
        Label message=new Label("Do you want to reset the game?",game.getSkin(), "lable_50_black");
        message.setWrap(true);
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
        // This button only supplies the "dialog_btn" style and is never added itself.
        TextButton btn=new TextButton("",game.getSkin(),"dialog_btn");
        button(" Yes ", "yes",btn.getStyle());
        button("  No  ", "no",btn.getStyle());


        Array<Cell> cells=getButtonTable().getCells();

        if (!cells.isEmpty()) {
            for (int i = 0; i < cells.size; i++) {
                // Gives the Yes and No cells 10 units of padding on each side.
                getButtonTable().getCells().get(i).padRight(10f).padLeft(10f);
            }
            System.out.println(""+ getButtonTable().getCells().get(0).padRight(20f));
        }

        return super.show(stage);
    }

    @Override
    protected void result(Object object) {
        super.result(object);
        if (object.equals("yes")){
            if (game.isSoundEnable()) game.resetSfx.play();
            // Progress becomes level 1. LevelScreen.show disables every index above
            // currentLevel-1, so afterwards only the first level button stays enabled.
            game.setCurrentLevel(1);
            // A new MenuScreen is created rather than reused, so it reads the reset state.
            game.setScreen(new MenuScreen(game));
        }else {
            if (game.isSoundEnable()) game.uiClickedSfx.play();
        }
    }
}
