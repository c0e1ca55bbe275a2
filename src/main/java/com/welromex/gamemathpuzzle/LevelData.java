/*
 * Holds the data for one level: question text or the name of an image region, the integer answer,
 * and the hint and solution text. The constructor takes the answer before the image name, which
 * differs from the field order.
 */
package com.welromex.gamemathpuzzle;

public class LevelData {

    private int levelNumber;
    private String question;
    private String imgPath;
    private int answer;
    private String hint;
    private String solution;

    public LevelData(int levelNumber, String question, int answer, String imgPath, String hint , String solution) {
        this.levelNumber = levelNumber;
        this.question = question;
        this.answer = answer;
        this.imgPath=imgPath;
        this.hint=hint;
        this.solution=solution;

    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public String getQuestion() {
        return question;
    }

    public int getAnswer() {
        return answer;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getHint() {
        return hint;
    }

    public String getSolution() {
        return solution;
    }

}
