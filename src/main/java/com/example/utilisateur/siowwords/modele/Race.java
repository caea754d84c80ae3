/*
 * Read-only record of one race (id, name, description) built by AccesDistant from the
 * recupPersonnage reply; Personnage and Joueur point to it through id_race.
 */
package com.example.utilisateur.siowwords.modele;

public class Race {

    //Attributs
    private Integer id_race;
    private String nom_race;
    private String description_race;

    public Race(Integer id_race, String nom_race, String description_race) {
        this.id_race = id_race;
        this.nom_race = nom_race;
        this.description_race = description_race;
    }

    public Integer getId_race(){
        return id_race;
    }

    public String getNom_race(){
        return nom_race;
    }

    public String getDescription_race() {
        return description_race;
    }
}
