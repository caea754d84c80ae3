/*
 * Holds one playable character as parsed from the recupPersonnage reply: its code, name, story and
 * the id_classe and id_race that refer to Classe and Race entries from the same reply.
 */
package com.example.utilisateur.siowwords.modele;

import java.util.ArrayList;

public class Personnage {

    //Attributs
    private ArrayList<Personnage> lesPersonnages = new ArrayList<Personnage>();
    private Integer code_pers;
    private String nom_pers;
    private String histoire_pers;
    private Integer id_classe;
    private Integer id_race;

    /**
     * Argument order matches the JSON keys read by AccesDistant: code_pers, nom_pers,
     * histoire_pers, id_classe, id_race; values are stored without checks.
     */
    public Personnage(Integer code_pers, String nom_pers, String histoire_pers, Integer id_classe, Integer id_race){
        this.code_pers = code_pers;
        this.nom_pers = nom_pers;
        this.histoire_pers = histoire_pers;
        this.id_classe = id_classe;
        this.id_race = id_race;
    }

    //getters
    public Integer getCode_pers(){
        return code_pers;
    }

    public String getNom_pers(){
        return nom_pers;
    }

    public String getHistoire_pers(){
        return histoire_pers;
    }

    /**
     * This per-character list starts empty and only changes through setLesPersonnages; it is
     * separate from Controle's character list.
     */
    public ArrayList<Personnage> getLesPersonnages(){
        return lesPersonnages;
    }

    public Integer getId_classe() {
        return id_classe;
    }

    public Integer getId_race() {
        return id_race;
    }

    //setters
    public void setCode_pers(Integer code_pers){
        this.code_pers = code_pers;
    }

    public void setNom_pers(String nom_pers){
        this.nom_pers = nom_pers;
    }

    public void setHistoire_pers(String histoire_pers){
        this.histoire_pers = histoire_pers;
    }

    public void setLesPersonnages(ArrayList<Personnage> lesPersonnages){
        this.lesPersonnages = lesPersonnages;
    }

    public void setId_classe(Integer id_classe) {
        this.id_classe = id_classe;
    }

    public void setId_race(Integer id_race) {
        this.id_race = id_race;
    }

}
