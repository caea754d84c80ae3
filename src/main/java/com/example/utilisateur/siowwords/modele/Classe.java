/*
 * Read-only record of one class (id, name, description) built by AccesDistant from each element of
 * the recupPersonnage reply; Personnage and Joueur refer to it through id_classe.
 */
package com.example.utilisateur.siowwords.modele;

public class Classe {

    private Integer id_classe;
    private String nom_classe;
    private String description_classe;

    public Classe(Integer id_classe, String nom_classe, String description_classe) {
        this.id_classe = id_classe;
        this.nom_classe = nom_classe;
        this.description_classe = description_classe;
    }

    public Integer getId_classe(){
        return id_classe;
    }

    public String getNom_classe(){
        return nom_classe;
    }

    public String getDescription_classe() {
        return description_classe;
    }
}
