/*
 * Screen for playing one level. Each frame it draws the shared background through a stretch
 * viewport, then acts and draws a GameUIStage built for the chosen level through that stage's own
 * fit viewport. Resize updates both viewports, and input is sent to the UI stage when the screen
 * is shown.
 */
package com.welromex.gamemathpuzzle.scene;

import com.welromex.gamemathpuzzle.GameUIStage;
import com.welromex.gamemathpuzzle.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class GameScreen implements Screen {
    private MainGame game;
    private OrthographicCamera camera;
    private GameUIStage uiStage;

    private Viewport stretchView;

    /**
     * Takes the level as text, as LevelScreen's buttons give it. Integer.parseInt throws
     * NumberFormatException for text that is not a number.
     */
    public GameScreen(MainGame game, String levelNum){
        this.game=game;

        camera=new OrthographicCamera();
        // Centring the camera on the virtual area puts (0,0) at the bottom-left corner, so a
        // background drawn at the origin covers the view.
        camera.position.set(MainGame.GAME_WIDTH/2f,MainGame.GAME_HEIGHT/2f,0f);
        stretchView=new StretchViewport(MainGame.GAME_WIDTH,MainGame.GAME_HEIGHT,camera);

        uiStage=new GameUIStage(game,Integer.parseInt(levelNum));
    }
    public GameScreen(MainGame game, int levelNum){
        this.game=game;

        camera=new OrthographicCamera();
        camera.position.set(MainGame.GAME_WIDTH/2f,MainGame.GAME_HEIGHT/2f,0f);
        stretchView=new StretchViewport(MainGame.GAME_WIDTH,MainGame.GAME_HEIGHT,camera);

        uiStage=new GameUIStage(game,levelNum);
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(uiStage.stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1,0,1,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.getBatch().setProjectionMatrix(camera.combined);
        game.getBatch().begin();
        // The batch flushes at end() while the stretch viewport is applied, so the background
        // fills the whole window at any aspect ratio.
        stretchView.apply();
        game.getBatch().draw(game.getBg(),0,0);
        game.getBatch().end();

        // Switching to the fit viewport before drawing keeps the UI at its aspect ratio,
        // letterboxed over the stretched background.
        uiStage.fitView.apply();

        uiStage.stage.act(delta);
        uiStage.stage.draw();

    }

    @Override
    public void resize(int width, int height) {
        stretchView.update(width,height);
        uiStage.fitView.update(width,height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Only the UI stage is disposed here; the batch and background come from MainGame.
        uiStage.dispose();
    }
}
