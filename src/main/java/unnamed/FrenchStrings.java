/*
 * Builds the French set of user-facing strings and image resource paths by assigning inherited
 * LocaleStrings fields one by one in a constructor. There are no methods or logic: all the work
 * happens when an instance is created, and the object then simply carries those values. The image
 * paths are plain resource locations rather than French text. Any LocaleStrings field not assigned
 * below keeps whatever value the superclass gives it.
 */
package unnamed;

/**
 * Final, so the French set can only be changed by editing these assignments, not by subclassing.
 */
public final class FrenchStrings extends LocaleStrings {

    /**
     * The implicit no-argument superclass constructor runs first, so every assignment here
     * replaces the value LocaleStrings set up. Each new instance repeats the full set of
     * assignments.
     */
    public FrenchStrings() {
        buildVersion = "BUILD : 2009102601";
        // Warns that export and import need the same key or password; the file itself does nothing
        // to enforce this.
        sharedKeyNotice = "Utilisez la même clé / le même mot de passe pour exporter et importer les données.";
        save = "Sauver";
        cancel = "Annuler";
        ok = "D'accord";
        yes = "Oui";
        no = "Non";
        back = "Retour";
        delete = "Supprimer";
        addNew = "Ajouter un nouveau";
        edit = "Modifier";
        continueLabel = "Continuer";
        introduction = "Introduction";
        exit = "sortie";
        loginTitle = "Connexion";
        start = "Démarrer";
        update = "Mettre à jour";
        addTemplate = "Ajouter un modèle";
        editTemplate = "Modifier le modèle";
        deleteTemplate = "Supprimer le modèle";
        showEntryList = "Voir la liste des entrées";
        aboutUs = "Qui sommes-nous?";
        resetKey = "Reset Key";
        message = "Message";
        error = "Erreur";
        confirmation = "Confirmation";
        showDetails = "Voir les détails";
        details = "Détails";
        tryLabel = "Try";
        defineFields = "Définissez vos champs";
        atLeastOneField = "Au moins un champ est obligatoire";
        newTemplate = "Nouveau modèle";
        templateUpdate = "Mise à jour du modèle";
        templateName = "Nom du modèle";
        customField = "Champs personnalisés ";
        templateSaved = "Nouveau modèle sauvegardé avec succès";
        templateUpdated = "Modèle de mise à jour avec succès";
        templateNameExists = "Nom du modèle est déjà";
        customField1Required = "Champ personnalisé 1 est obligatoire";
        enterTemplateName = "S'il vous plaît entrer le nom du modèle";
        confirmDeleteText = "Etes-vous sûr, vous voulez supprimer?";
        confirmExitText = "Etes-vous sûr, vous voulez sortir?";
        registrationWizard = "L'assistant d'enregistrement";
        loginForm = "Login Form";
        // This hint and the key messages below say the key is 8 characters. None of these numbers
        // are checked here; they are only the text shown to the user.
        securityKeyHint = "Clé de sécurité (doit être de 8 caractères)";
        confirmSecurityKeyLabel = "Confirmez la clé de sécurité";
        nameLabel = "Nom";
        // Says a password needs at least 4 letters, while enterPasswordHint says 8 characters.
        // Both are only text, so a change to either limit has to be made wherever the validation
        // happens.
        passwordMinLength = "Le mot de passe doit avoir au minimum 4 lettres";
        enterPasswordEn = "S'il vous plaît entrer le mot de passe";
        enterNameMsg = "S'il vous plaît, entrez le nom";
        enterKeyMsg = "S'il vous plaît entrez la clé";
        keysMismatch = "Confirmez la clé de sécurité et de la clé de sécurité doit être la même";
        keyLengthMsg = "Clés doivent avoir une longueur de 8 caractères";
        enterPasswordHint = "Entrez le mot de passe (8 caractères)";
        invalidKey = "Clé non valide";
        abc = "abc";
        addNewEntry = "Ajouter une nouvelle entrée";
        entryUpdate = "Mise à jour de l'entrée";
        recordAdded = "Enregistrement ajouté avec succès";
        recordUpdated = "Enregistrement mis à jour avec succès";
        resetPassword = "Réinitialiser le mot de passe";
        oldPassword = "Ancien mot de passe";
        newPassword = "Nouveau mot de passe";
        confirmNewPassword = "Retapez le nouveau mot de passe";
        passwordResetDone = "Mot de passe a été réinitialisé";
        newPasswordsMismatch = "Le nouveau mot de passe et Confirmer votre nouveau mot de passe doit être la même";
        enterNewPasswordMsg = "S'il vous plaît entrer nouveau mot de passe";
        enterOldPasswordMsg = "S'il vous plaît entrer le mot de passe ancien";
        wrongOldPassword = "Mot de passe incorrect vieux";
        // The embedded \n splits the prompt into two lines wherever line breaks are shown.
        categoryNotEmptyMsg = "Il ya des entrées dans cette catégorie \nVous voulez vous supprimer?";
        help = "Aider";
        aboutTitle = "Qui sommes-nous?";
        websiteUrl = "http://www.appvendor.example";
        pleaseWait = "S'il vous plaît patienter ...";
        // Holds the name and version number together as one string.
        appName = "mSafe 3.4";
        // Every piece is a literal, so the + chain is joined at compile time into one constant.
        // Each bullet item starts with three spaces, a bullet and three more spaces, and ends with
        // \n, so each item begins on its own line.
        appDescription = "   •   Simple et sécurisé des informations confidentielles manager.\n" +
                "   •   Nous permettent de stocker d'informations sur des comptes bancaires, cartes de crédit, " +
                "Site Web Les noms d'utilisateur et mots de passe, IM Connexions, Permis de conduire, d'ordinateurs " +
                "et de connexions Suitcase lock codes etc.\n" +
                "   •   En dehors des catégories définies avant, on peut créer des modèles ou des formulaires " +
                "spécifiques pour le stockage d'informations.\n" + "   •   Utiliser les options pour ajouter, " +
                "modifier et supprimer des modèles et des dossiers.\n" + "   •   Utilisez «Data Transfer 'option à " +
                "l'exportation (Backup) et à l'importation (de restauration) des données stockées.\n" +
                "   •   Utilisez l'option 'Recherche' avoir accès aux documents beaucoup plus rapidement.\n";

        // From here to the category names, the values are resource paths, all under /Res and the
        // same kind of value in any language.
        logoImagePath = "/Res/logo.png";
        websitesImagePath = "/Res/WebSites.png";
        creditCardImagePath = "/Res/CreditCard.png";
        drivingImagePath = "/Res/Driving-licence.png";
        insuranceImagePath = "/Res/Insurance.png";
        bankImagePath = "/Res/Bank-Accounts.png";
        computerImagePath = "/Res/Computer-Logins.png";
        imImagePath = "/Res/IM-Logins.png";
        suitcaseImagePath = "/Res/Suitcase-Lock-Codes.png";
        savedImagePath = "/Res/saved-successfully.png";
        errorImagePath = "/Res/Error-messages-type.png";
        confirmImagePath = "/Res/Confirmation-type-alert-mes.png";
        newTemplateImagePath = "/Res/newtemplate.png";

        // Display names of the eight built-in categories, in the same order as the category image
        // paths above.
        websitesCategory = "Sites Web";
        creditCardCategory = "Cartes de crédit";
        drivingCategory = "Permis de conduire";
        insuranceCategory = "Assurances";
        bankCategory = "Comptes bancaires";
        computerCategory = "Connexions d'ordinateur";
        imCategory = "IM Connexions";
        suitcaseCategory = "Suitcase Lock Codes";

        // Field labels for the built-in category forms. Some of them share the same text under
        // different field names.
        notesLabel = "Notes";
        siteNameLabel = "Nom du Site";
        siteUrlLabel = "Site Web";
        usernameLabel = "Nom d'utilisateur";
        passwordLabel = "Mot de passe";
        bankNameLabel = "Nom de la banque";
        accountNumberLabel = "N ° de compte";
        pinLabel = "PIN";
        customerCareLabel = "Pas de service à la clientèle";
        netBankingUrlLabel = "Net Web Banking";
        customerIdLabel = "Nom d'utilisateur / ID client";
        // Has the same text as passwordLabel but is a separate field, so changing one does not
        // change the other. pinField and pinLabel work the same way.
        passwordField = "Mot de passe";
        licenseLabel = "Licence n °";
        publishedByLabel = "Publié sur";
        expiryDateLabel = "Date d'expiration";
        insuranceNameLabel = "Assurance sociale";
        institutionLabel = "Institution";
        typeLabel = "Type";
        policyNumberLabel = "Pas de politique";
        premiumDueDateLabel = "Date d'échéance de la prime";
        bankInstitutionLabel = "Banque / Institution";
        cardNumberLabel = "No de la carte";
        pinField = "PIN";
        cvvLabel = "CVV No";
        computerNameLabel = "Nom de l'ordinateur";
        domainLabel = "Domaine";
        imNameLabel = "IM Nom";
        lockCodeLabel = "Lock Code";

        cannotDeleteFromTemplate = "Vous ne pouvez pas supprimer ce modèle";
        enrollmentForm = "Formulaire d'inscription";
        registerLabel = "S'inscrire";
        unlockKey = "Unlock Key";
        enterKeyShort = "S'il vous plaît entrer UnlockKey";
        thankYouTrialMsg = "Merci d'avoir choisi notre produit, de continuer à utiliser ce s'il vous plaît acheter la version complète.";
        unlockCodeHint = "Si vous avez acheté la version complète entrer votre code de déverrouillage / clic essayer d'évaluer.";
        // The count of 5 appears only inside the message text; nothing in this file counts uses.
        trialUsageMsg = "Vous êtes autorisé à utiliser cette application que pour 5 fois moins sentier base";
        // Contains no number. Any count of attempts left has to be supplied outside this string.
        attemptsRemainingMsg = "cherche plus à gauche!";
        language = "Language";
        // The language names are themselves in French, so they follow the current language rather
        // than each language's own name.
        english = "Anglais";
        german = "Allemand";
        french = "Français";
        spanish = "Espagnol";
        italian = "Italien";
        languageSettings = "Paramètres de langue";
        settingsSaved = "Les réglages sont enregistrés";
        dataTransfer = "Transfert de données";
        noteLabel = "Note:";
        transferHint = "Vous mai l'importation et l'exportation des données vers et à partir de ce mSafe Application.";
        importLabel = "Import";
        exportLabel = "Export";
        close = "Fermer";
        fileCreateError = "Erreur lors de la création du fichier";
        exportSuccess = "Les données ont réussi à exporter (envoyé) au fichier";
        parseError = "Une erreur s'est produite lors de l'analyse du fichier";
        // Meant to be joined around an inserted value. The prefix ends with "sur" and the suffix
        // begins with a period, so prefix + X + suffix gives "...créé surX. Est-vous continuer?"
        // unless a space is added, for example before X.
        importConfirmPrefix = "Vous importez le fichier créé sur";
        importConfirmSuffix = ". Est-vous continuer?";
        importSuccess = "Les données ont réussi à importer (télécharger) à partir du fichier";
        view = "Affichage";
        properties = "Propriétés";
        attributes = "Attributs";
        search = "Recherche";
        searchHint = "Entrez les critères de recherches dans les dossiers de toutes les catégories / templates";
        goHome = "Aller à l'accueil";
        noEntriesFound = "Aucun article trouvé";
        criteriaEmptyMsg = "Critères ne doivent pas être vide";
        searchEntries = "Chercher parmi les entrées";
        // Says that importing replaces the data already stored. It is a separate string from
        // importConfirmPrefix and importConfirmSuffix.
        importOverwriteWarning = "Durant l'importation de vos données actuellement stockées seront remplacer par la nouvelle. Vous êtes sûr, vous souhaitez importer?";

    }
}
