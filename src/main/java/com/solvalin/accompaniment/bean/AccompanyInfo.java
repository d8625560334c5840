/*
 * Mutable bean pairing an accompaniment file with a vocals file, plus a display name for each.
 * Setters store values without checks, and any field left unset stays null.
 */
package com.solvalin.accompaniment.bean;

public class AccompanyInfo {
    private String accompaniment;       //伴奏文件
    private String vocals;               //人声文件
    private String vocalsName;           //人声名称
    private String accompanimentName;             //伴奏名称

    @Override
    public String toString() {
        // Unset fields print as 'null' inside the quotes, so the output cannot tell a null from
        // the literal text null.
        return "AccompanyInfo{" +
                "accompaniment='" + accompaniment + '\'' +
                ", vocals='" + vocals + '\'' +
                ", vocalsName='" + vocalsName + '\'' +
                ", accompanimentName='" + accompanimentName + '\'' +
                '}';
    }

    public String getAccompaniment() {
        return this.accompaniment;
    }

    public String getAccompanimentName() {
        return this.accompanimentName;
    }

    public String getVocals() {
        return this.vocals;
    }

    public String getVocalsName() {
        return this.vocalsName;
    }

    /**
     * Setters accept null and empty strings as given, and getters return whatever was stored last.
     */
    public void setAccompaniment(String accompaniment) {
        this.accompaniment = accompaniment;
    }

    public void setAccompanimentName(String accompanimentName) {
        this.accompanimentName = accompanimentName;
    }

    public void setVocals(String vocals) {
        this.vocals = vocals;
    }

    public void setVocalsName(String vocalsName) {
        this.vocalsName = vocalsName;
    }
}
