/*
 * Describes the player being created and turns it into the positional JSON array that
 * Controle.creerJoueur sends with the enreg operation.
 */
package com.example.utilisateur.siowwords.modele;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Joueur {

    //Attributs
    private Integer code_joueur;
    private String pseudo_joueur;
    private Integer sexe_joueur;
    private Integer id_classe;
    private Integer id_race;

    public Joueur(String pseudo_joueur, Integer sexe_joueur, Integer id_classe, Integer id_race){
        // Every new player starts with code 1; the constructor takes no code argument.
        this.code_joueur = 1;
        this.pseudo_joueur = pseudo_joueur;
        this.sexe_joueur = sexe_joueur;
        this.id_classe = id_classe;
        this.id_race = id_race;
    }

    //getters
    public Integer getCode_joueur(){
        return code_joueur;
    }

    public String getPseudo_joueur(){
        return pseudo_joueur;
    }

    public Integer getSexe_joueur(){
        return sexe_joueur;
    }

    public Integer getId_classe() {
        return id_classe;
    }

    public Integer getId_race() {
        return id_race;
    }

    //setter
    public void setCode_joueur(Integer code_joueur){
        // setCode_joueur is the only way to change the fixed code 1 after construction.
        this.code_joueur = code_joueur;
    }

    public void setPseudo_joueur(String pseudo_joueur){
        this.pseudo_joueur = pseudo_joueur;
    }

    public void setSexe_joueur(Integer sexe_joueur) {
        this.sexe_joueur = sexe_joueur;
    }

    public void setId_race(Integer id_race) {
        this.id_race = id_race;
    }

    public void setId_classe(Integer id_classe) {
        this.id_classe = id_classe;
    }

    //Conversion des informations pour la BDD
    public JSONArray convertToJSONArray(){
        // The order of the adds fixes each value's index: Joueur("Ana", 0, 2, 3) becomes
        // [1,"Ana",0,2,3], so reordering or inserting fields shifts what the receiving script
        // reads at each position.
        List lesParams = new ArrayList();

        lesParams.add(this.code_joueur);
        lesParams.add(this.pseudo_joueur);
        lesParams.add(this.sexe_joueur);
        lesParams.add(this.id_classe);
        lesParams.add(this.id_race);

        return new JSONArray(lesParams);
    }
}
