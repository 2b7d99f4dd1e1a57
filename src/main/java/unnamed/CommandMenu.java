package unnamed;

import com.solvezo.midlet.MSafe;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

/**
 * Builds and drives the main category list. All state is static and shared; each call to
 * showMainMenu rebuilds the commands, the list and the index map.
 */
public final class CommandMenu{

	/**
	 * The main command menu list on which CRUD operations are performed
	 */
	private static List mainList;
	/**
	 * These are recreated on every showMainMenu call. The listener matches commands by identity
	 * through the getters, so only the instances from the latest build are recognised.
	 */
	private static Command  addTemplateCommand, exitCommand, deleteTemplateCommand,editTemplateCommand,
	aboutCommand,resetKeyCommand, helpCommand, showEntriesCommand, languageCommand, transferCommand;
	
	/**
	 * Built once on first use and then reused. Its labels stay in the language that was active
	 * when it was first built.
	 */
	private static Form languageForm;
	private static ChoiceGroup languageChoice;
	private static Command yesCommand,noCommand, okCommand, searchCommand;
	
	
	/**
	 * A hash table which maps a list item index to the corresponding category
	 */
	private static Hashtable entryIndex; 
	
	/**
	 * Seeds defaults when storage holds no categories, then builds the list, attaches commands and
	 * a single dispatching listener, and makes the list current. Deleting a template calls this
	 * again to rebuild everything.
	 */
	public static void showMainMenu() throws Exception{

		//on the first run no categories are stored yet, hence
		//insert the default category names and templates to the persistent storage  
		if(Category.count() == 0){ //first time run
			//insert default categories
			String[] defaultCategories = { LocaleHolder.getLocale().websitesCategory ,  LocaleHolder.getLocale().bankCategory,
					LocaleHolder.getLocale().drivingCategory,  LocaleHolder.getLocale().insuranceCategory,
					LocaleHolder.getLocale().creditCardCategory,  LocaleHolder.getLocale().computerCategory,
					LocaleHolder.getLocale().imCategory, LocaleHolder.getLocale().suitcaseCategory };
			
			
			// The order here must stay in step with buildEntryList, which gives ids 1–8 the
			// websites, bank, driving, insurance, credit card, computer, IM and suitcase images.
			// The templates below are inserted in this same order.
			for(int i = 0 ; i < defaultCategories.length ; i++){
				Category category = new Category();
				category.title = defaultCategories[i];
				Category.add(category);
			}//for
			
			//insert default templates -----------------------				
			//website entries
			CategoryEntry websites = new CategoryEntry( LocaleHolder.getLocale().siteNameLabel, LocaleHolder.getLocale().siteUrlLabel,  LocaleHolder.getLocale().usernameLabel,
					LocaleHolder.getLocale().passwordLabel,  LocaleHolder.getLocale().notesLabel, "","","","","");

			// Every template takes exactly ten field labels; unused slots are passed as empty
			// strings.
			CategoryEntry.insert(websites);
			
			//bank entries
			CategoryEntry bank = new CategoryEntry( LocaleHolder.getLocale().bankNameLabel,  LocaleHolder.getLocale().accountNumberLabel, LocaleHolder.getLocale().pinLabel,
										 LocaleHolder.getLocale().customerCareLabel,  LocaleHolder.getLocale().netBankingUrlLabel,
										 LocaleHolder.getLocale().customerIdLabel,  LocaleHolder.getLocale().passwordField, LocaleHolder.getLocale().notesLabel
										 ,"","");
			
			CategoryEntry.insert(bank);

			//driving license entries
			CategoryEntry drivingLicense = new CategoryEntry( LocaleHolder.getLocale().licenseLabel,  LocaleHolder.getLocale().publishedByLabel,
					 LocaleHolder.getLocale().expiryDateLabel,  LocaleHolder.getLocale().notesLabel,"","","","","","");
			
			CategoryEntry.insert(drivingLicense);
			
			//insurance entries
			CategoryEntry insurance = new CategoryEntry( LocaleHolder.getLocale().insuranceNameLabel,  LocaleHolder.getLocale().institutionLabel, 
					LocaleHolder.getLocale().typeLabel,LocaleHolder.getLocale().policyNumberLabel,
					LocaleHolder.getLocale().premiumDueDateLabel, LocaleHolder.getLocale().notesLabel,"","","","");
			
			CategoryEntry.insert(insurance);
			
			//credit card entries
			CategoryEntry creditCard = new CategoryEntry( LocaleHolder.getLocale().bankInstitutionLabel,  LocaleHolder.getLocale().cardNumberLabel, 
					LocaleHolder.getLocale().pinField,LocaleHolder.getLocale().cvvLabel, LocaleHolder.getLocale().notesLabel,"","","","","");
			
			CategoryEntry.insert(creditCard);
			
			//computer entries
		
			CategoryEntry computer = new CategoryEntry( LocaleHolder.getLocale().computerNameLabel,  LocaleHolder.getLocale().usernameLabel, 
					LocaleHolder.getLocale().passwordLabel,LocaleHolder.getLocale().domainLabel, LocaleHolder.getLocale().notesLabel,"","","","","");

			CategoryEntry.insert(computer);
			
			//IM entries
			CategoryEntry im = new CategoryEntry( LocaleHolder.getLocale().imNameLabel,  LocaleHolder.getLocale().usernameLabel, 
					LocaleHolder.getLocale().passwordLabel, LocaleHolder.getLocale().notesLabel,"","","","","","");

			CategoryEntry.insert(im);

			//Suitcase entries
			CategoryEntry suitcase = new CategoryEntry( LocaleHolder.getLocale().nameLabel,  LocaleHolder.getLocale().lockCodeLabel, LocaleHolder.getLocale().notesLabel, "","","",
																	"","","","");

			CategoryEntry.insert(suitcase);			

		}//if
	 
		
		//build menu items
		transferCommand = new Command(LocaleHolder.getLocale().dataTransfer, Command.OK, 1);
		// Command priorities are all 1, so the device decides their order.
		addTemplateCommand = new Command(LocaleHolder.getLocale().addTemplate, Command.OK, 1);
		exitCommand = new Command(LocaleHolder.getLocale().exit, Command.EXIT, 1);
		editTemplateCommand = new Command(LocaleHolder.getLocale().editTemplate, Command.OK, 1);
		deleteTemplateCommand = new Command(LocaleHolder.getLocale().deleteTemplate, Command.OK, 1);
		aboutCommand = new Command(LocaleHolder.getLocale().aboutUs, Command.OK, 1);
		resetKeyCommand = new Command(LocaleHolder.getLocale().resetKey, Command.OK, 1);
		helpCommand = new Command(LocaleHolder.getLocale().help, Command.OK, 1);
		showEntriesCommand = new Command(LocaleHolder.getLocale().showEntryList, Command.OK, 1);
		languageCommand = new Command(LocaleHolder.getLocale().languageSettings, Command.OK, 1);
		yesCommand = new Command(LocaleHolder.getLocale().yes, Command.OK, 1);
		noCommand = new Command(LocaleHolder.getLocale().no, Command.CANCEL, 1);
		okCommand = new Command(LocaleHolder.getLocale().ok, Command.OK, 1);
		searchCommand = new Command(LocaleHolder.getLocale().search, Command.OK, 1);
		
		//build main menu list from persistence
		mainList = buildEntryList();
	
		//if all data has been removed from the persistent memory user will only have choice to add templates,
		//reset key, view help and about, or quit from system.	
		if(mainList.size()!=0){
			// Edit, delete, show entries, search, transfer and language are offered only when at
			// least one category exists, since they act on data that is listed here.
			mainList.addCommand(exitCommand);
			mainList.addCommand(searchCommand);
			mainList.addCommand(addTemplateCommand);
			mainList.addCommand(editTemplateCommand);
			mainList.addCommand(deleteTemplateCommand);
			mainList.addCommand(showEntriesCommand);
			mainList.addCommand(transferCommand);
			mainList.addCommand(resetKeyCommand);
			mainList.addCommand(languageCommand);
			mainList.addCommand(helpCommand);
			mainList.addCommand(aboutCommand);
			
		}else{
			
			// An empty list only allows actions that need no selected category.
			mainList.addCommand(exitCommand);
			mainList.addCommand(addTemplateCommand);
			mainList.addCommand(resetKeyCommand);
			mainList.addCommand(helpCommand);
			mainList.addCommand(aboutCommand);
			// With no items, entryIndex is empty. Without this removal, a select would reach the
			// SELECT_COMMAND branch with no category to look up.
			mainList.removeCommand(List.SELECT_COMMAND);
		}
		
		// One listener serves every command and compares by identity, so each branch must use the
		// getter for the current instance.
		mainList.setCommandListener(new CommandListener() {
			public void commandAction(Command c, Displayable s) {

				if (c == getTransferCommand()) {
					DataTransferScreen transferScreen = new DataTransferScreen();
					transferScreen.showForm();
				}
				
				else if (c== getExitCommand()){
					//want to come out of the application
					try {
						Alert confirmQuit= AlertFactory.createAlert(LocaleHolder.getLocale().confirmation,
								LocaleHolder.getLocale().confirmExitText,0);
						// In MIDP, an alert with two or more commands becomes modal. Setting a
						// listener also replaces the default dismiss handling, so the alert stays
						// until Yes or No is chosen.
						confirmQuit.addCommand(getYesCommand());
						confirmQuit.addCommand(getNoCommand());
						MSafe.lcduiDisplay.setCurrent(confirmQuit);
						confirmQuit.setCommandListener(new CommandListener(){
							public void commandAction(Command confirmQuitCommand, Displayable displayable) {
								
								//user clicked no on the alert, hence go back to main menu
								if (confirmQuitCommand== getNoCommand()){
									try {
										MSafe.lcduiDisplay.setCurrent(getMainList());
									} catch (Exception e) {
										e.printStackTrace();
									}

								}				
								
								else if(confirmQuitCommand == getYesCommand()){
									//user clicked yes on the alert, hence exit the application
									try {
										MSafe.mainApp.destroyApp(true);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}//if								
							}														
						});
					}catch (Exception e) {
						e.printStackTrace();
					}
				}//if exitcommand
				
				
				else if(c == getAddTemplateCommand()){

					//passing 0 as the category id creates a new template
					try {
						CategoryEditForm.showEntryForm(0, false);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}//if add template command
				
				else if (c == getEditTemplateCommand()){

					//user has clicked edit template command
					int selectedIndex = getMainList().getSelectedIndex();
					//get the category instance from the index 
					Category categoryToEdit = (Category)getEntryIndex().get(new Integer(selectedIndex));

					try{
					// The position is turned into a Category through entryIndex. Every branch
					// opens the same edit form for the category mapped to that position.
					if (selectedIndex == 0){//WEBSITES
						CategoryEditForm.showEntryForm(categoryToEdit.categoryId, true);
					} else if(selectedIndex == 1){//BANK
						CategoryEditForm.showEntryForm(categoryToEdit.categoryId, true);
					}else if(selectedIndex == 2){ //DRIVING
						CategoryEditForm.showEntryForm(categoryToEdit.categoryId, true);
					}else if(selectedIndex == 3){ // INSURANCE
						CategoryEditForm.showEntryForm(categoryToEdit.categoryId, true);

					}else if(selectedIndex == 4){ //CREDIT CARD
						CategoryEditForm.showEntryForm(categoryToEdit.categoryId, true);

					}else if(selectedIndex == 5){ //COMPUTER
						CategoryEditForm.showEntryForm(categoryToEdit.categoryId, true);

					}else if(selectedIndex == 6){ //IM LOGINS
						CategoryEditForm.showEntryForm(categoryToEdit.categoryId, true);

					}else if(selectedIndex == 7){ //SUITCASE
						CategoryEditForm.showEntryForm(categoryToEdit.categoryId, true);

					}else{ // USER DEFINED TEMPLATES
						CategoryEditForm.showEntryForm(categoryToEdit.categoryId, true);
					}
				}catch (Exception e3) {
					e3.printStackTrace();
				}	
				}
				
				else if (c == getDeleteTemplateCommand()){
					
					//if the user has clicked the delete template command make sure that the selected item is not
					//a default category/ template
					
					try {
						
						int selectedIndex = getMainList().getSelectedIndex();
						
						//string selected ----------------------------
						String selectedString = getMainList().getString(selectedIndex);
						
						boolean found = false;
						// The selected title is compared with the default names of every language,
						// ignoring case, since the defaults keep the titles of the language they were
						// created in. A user template with the same title is also refused.
						LocaleStrings[] languages = { new EnglishStrings(), new GermanStrings(), new FrenchStrings(), new SpanishStrings(), new ItalianStrings() };
						for (int l = 0; l < languages.length; l++) {
							if((selectedString.equalsIgnoreCase(languages[l].websitesCategory )) || //WEBSITES
									(selectedString.equalsIgnoreCase(languages[l].bankCategory)) || //BANK
									(selectedString.equalsIgnoreCase(languages[l].drivingCategory)) || // DRIVING
									(selectedString.equalsIgnoreCase(languages[l].insuranceCategory)) || // INSURANCE
									(selectedString.equalsIgnoreCase(languages[l].creditCardCategory)) || //CREDIT CARD
									(selectedString.equalsIgnoreCase(languages[l].computerCategory)) || //COMPUTER LOGINS
									(selectedString.equalsIgnoreCase(languages[l].imCategory)) || //IM LOGINS
									(selectedString.equalsIgnoreCase(languages[l].suitcaseCategory))//SUITCASE
								
							){
								found = true;
							}//if
						}

						if(found){
							Alert cantDelete = 
								AlertFactory.createAlert(LocaleHolder.getLocale().error,LocaleHolder.getLocale().cannotDeleteFromTemplate,0);
							MSafe.lcduiDisplay.setCurrent(cantDelete,getMainList());
						}else{
							//if it is not a default template or category then move on with 
							//deletion ----------------------------

							int oldSelectedIndex = getMainList().getSelectedIndex();
							//get the category instance from the index 
							Category oldCategoryToDelete = (Category)getEntryIndex().get(new Integer(oldSelectedIndex));
							
							
							Alert confirmDelete= null;
							//ask for confirmation that it is the template which the user wants to delete		
							if(MenuScreen.countItems(oldCategoryToDelete.categoryId)  == 0){//empty category/template
								confirmDelete= AlertFactory.createAlert(LocaleHolder.getLocale().confirmation,LocaleHolder.getLocale().confirmDeleteText,0);
							}else{ //non empty category/template, hence show a warning message
								confirmDelete= AlertFactory.createAlert(LocaleHolder.getLocale().confirmation,LocaleHolder.getLocale().categoryNotEmptyMsg,0);								
							}
							confirmDelete.addCommand(getYesCommand());
							confirmDelete.addCommand(getNoCommand());
							MSafe.lcduiDisplay.setCurrent(confirmDelete);
							confirmDelete.setCommandListener(new CommandListener(){
								public void commandAction(Command deleteCommand, Displayable displayable) {
									
									//user clicked no on the alert, hence go back to main menu
									if (deleteCommand== getNoCommand()){
										try {
											MSafe.lcduiDisplay.setCurrent(getMainList());
										} catch (Exception e) {
											e.printStackTrace();
										}

									}				
									
									else if(deleteCommand == getYesCommand()){
										//user clicked yes on the alert, hence delete the template
										try {
											// The selection is read again when Yes is pressed;
											// oldSelectedIndex is not reused.
											int selectedIndex = getMainList().getSelectedIndex();
											//get the category instance from the index 
											Category categoryToDelete = (Category)getEntryIndex().get(new Integer(selectedIndex));
											
											//get the entries for the category and delete them first:
											CategoryEntry entrytoDelete = CategoryEntry.findByCategoryId(categoryToDelete.categoryId);
											
											//entries exist for the category to be deleted, hence delete their details as well
											if(MenuScreen.countItems(categoryToDelete.categoryId)  != 0){
												// Every entry of this category is removed, each by
												// its own sequence. The category and its template
												// are deleted after that.
												for (Enumeration entries = EntryDetails.listAll(); entries.hasMoreElements();) {
													EntryDetails entryDetailsToDelete = (EntryDetails) entries.nextElement();
													if (entryDetailsToDelete.categoryId == categoryToDelete.categoryId) {
														EntryDetails.removeMatching(entryDetailsToDelete);
													}
												}
											}																					
											//delete the category and its template
											Category.delete(categoryToDelete);
											CategoryEntry.delete(entrytoDelete);
											// Rebuilding is required because deletion shifts list
											// positions. For example, after deleting position 9,
											// the category formerly at 10 is now at 9, so the old
											// entryIndex would point at the wrong category.
											showMainMenu();
										 } catch (Exception e) {
											e.printStackTrace();
										}										

									}//if								
								}														
							});

							
						}//deletion							
					} catch (Exception e1) {
						e1.printStackTrace();
					}					
					
				}//if delete template command
				
				else if (c == getResetKeyCommand()){

					try {
						
						PasswordChangeForm.show();
						
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					
				} else if(c == getHelpCommand()){

					Form help = new Form(LocaleHolder.getLocale().help);
					
					
					StringItem text = new StringItem(LocaleHolder.getLocale().appName , LocaleHolder.getLocale().appDescription);
				
					help.addCommand(getOkCommand());
					help.append(text);
					
					
					MSafe.lcduiDisplay.setCurrent(help);
					
					help.setCommandListener(   new CommandListener() {
						public void commandAction(Command okCmd, Displayable displayable) {
							
							if(okCmd== getOkCommand()){
									
								try {
									//go to main menu
									MSafe.lcduiDisplay.setCurrent(getMainList());
								} catch (Exception e) {
									e.printStackTrace();
								}
						}//if								
					}														
					});					
				} else if(c== getAboutCommand()){
					
					try {
						
						Form about = new Form(LocaleHolder.getLocale().aboutTitle);
						// If the logo resource cannot be loaded, createImage throws. The catch
						// below then leaves the About form unshown.
						Image logo = Image.createImage(LocaleHolder.getLocale().logoImagePath);
						about.append(logo);

						StringItem item2 = new StringItem(LocaleHolder.getLocale().websiteUrl, "");
						item2.setLayout(Item.LAYOUT_CENTER);
						about.append(item2);

						StringItem item3 = new StringItem(LocaleHolder.getLocale().appName, "");
						item3.setLayout(Item.LAYOUT_CENTER);
						about.append(item3);

						StringItem item4 = new StringItem(LocaleHolder.getLocale().buildVersion, "");
						item4.setLayout(Item.LAYOUT_CENTER);
						about.append(item4);					

						about.addCommand(getOkCommand());
						
						MSafe.lcduiDisplay.setCurrent(about);
						
						about.setCommandListener(new CommandListener() {
							public void commandAction(Command okCmd, Displayable displayable) {

								if(okCmd== getOkCommand()){

									try {
										//go to main menu
										MSafe.lcduiDisplay.setCurrent(getMainList());
									} catch (Exception e) {
										e.printStackTrace();
									}
								}//if								
							}														
						});
						
					} catch (Exception e1) {
						e1.printStackTrace();
					}					

				} else if (c == List.SELECT_COMMAND) {

					//if the item has been selected from the category menu list
					//display the entries of that category
					try {
						// This command exists only on a non-empty list; the else branch above
						// removes it when there are no categories.
						int selectedIndex = getMainList().getSelectedIndex();
						//get the category instance from the index 
						Category category = (Category)getEntryIndex().get(new Integer(selectedIndex));

						MenuScreen.showList(category.categoryId);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				}//select												
				
				else if (c == getShowEntriesCommand()){

					try {
						//get the select entry category for which entries have to be displayed
						int selectedIndex = getMainList().getSelectedIndex();
						//get the category instance from the index 
						Category category = (Category)getEntryIndex().get(new Integer(selectedIndex));
						
						MenuScreen.showList(category.categoryId);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}//if show entries command
				
				
				else if (c == getLanguageCommand()){

					
					// The form is created once. Later calls only reset the selection to the stored
					// language before showing it again.
					if(getLanguageForm() == null){
						try {
							setLanguageForm(new Form(LocaleHolder.getLocale().languageSettings));
							
							//ChoiceGroup.EXCLUSIVE - only one item will be selected at one time
							setLanguageChoice(new ChoiceGroup(LocaleHolder.getLocale().language, Choice.EXCLUSIVE, new String[]{
																   LocaleHolder.getLocale().english,
																   LocaleHolder.getLocale().german,
																   LocaleHolder.getLocale().french,
																   LocaleHolder.getLocale().spanish,
																   LocaleHolder.getLocale().italian}, null));

							// This local okCommand is a different instance from the field.
							// SelectionSaveListener receives these two instances to match against.
							Command okCommand = new Command(LocaleHolder.getLocale().ok, Command.ITEM, 1);
							Command backCommand = new Command(LocaleHolder.getLocale().back, Command.BACK, 2);

							getLanguageForm().append(getLanguageChoice());
							getLanguageForm().addCommand(okCommand);
							getLanguageForm().addCommand(backCommand);

							//preselect the currently used language
							getLanguageChoice().setSelectedIndex(LanguageUtil.getSelectedLanguage(), true);	
							
							// Passes this dispatching listener along. An index from
							// getSelectedLanguage outside 0–4 throws in setSelectedIndex, and the
							// catch below then leaves the form unshown.
							getLanguageForm().setCommandListener(new SelectionSaveListener(this, okCommand, backCommand));					
							MSafe.lcduiDisplay.setCurrent(getLanguageForm());

						 } catch (Exception e) {
							e.printStackTrace();
						}
					}else{ //option has already been created, hence reuse the same screen						

						try {
							getLanguageChoice().setSelectedIndex(LanguageUtil.getSelectedLanguage(), true);
							MSafe.lcduiDisplay.setCurrent(getLanguageForm());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}					
				}//if language command
				
				else if(c == getSearchCommand()){	
					
					SearchForm search = new SearchForm();					
					search.show(true);					
				}//if search command				

			}//command

		});//CommandListener
		MSafe.lcduiDisplay.setCurrent(mainList);
	}





	/**
	 * Creates an IMPLICIT list, so choosing an item fires List.SELECT_COMMAND. Also replaces
	 * entryIndex with a fresh map from list position to Category.
	 */
	private static List buildEntryList() throws Exception {

		// This local shadows the static field; showMainMenu assigns the result to it.
		List mainList = new List("",List.IMPLICIT);
		
		//maps the index of each list item to its category		

		entryIndex = new Hashtable();

		//iterate through all the categories			
		int counter = 0;

		// Items are appended in enumeration order, so each counter key equals the item's list
		// position. For example, three categories give keys 0, 1 and 2.
		for (Enumeration enumeration = Category.listAll(); enumeration.hasMoreElements();){
			Category category = (Category)enumeration.nextElement();

			String title = category.title;
			int id = category.categoryId;

			//set the appropriate image file depending upon the category's id
			if(id==1){
				mainList.append(title, Image.createImage(LocaleHolder.getLocale().websitesImagePath));
				
			}else if(id==2){
				mainList.append(title, Image.createImage(LocaleHolder.getLocale().bankImagePath));
				
			}else if(id==3){
				mainList.append(title, Image.createImage(LocaleHolder.getLocale().drivingImagePath));
			}else if(id==4){
				mainList.append(title, Image.createImage(LocaleHolder.getLocale().insuranceImagePath));
			}else if(id==5){
				mainList.append(title, Image.createImage(LocaleHolder.getLocale().creditCardImagePath));
				
			}else if(id==6){
				mainList.append(title, Image.createImage(LocaleHolder.getLocale().computerImagePath));
				
			}else if(id==7){
				mainList.append(title, Image.createImage(LocaleHolder.getLocale().imImagePath));
				
			}else if(id==8){
				mainList.append(title, Image.createImage(LocaleHolder.getLocale().suitcaseImagePath));
				
			}else{

				mainList.append(title, Image.createImage(LocaleHolder.getLocale().newTemplateImagePath));
				
			}
			
			entryIndex.put(new Integer(counter), category);
			counter++;
		}//for			

		return mainList;
	}

	
	public static Command getTransferCommand() {
		return transferCommand;
	}



	public static Command getExitCommand() {
		return exitCommand;
	}


   

	public static Command getYesCommand() {
		return yesCommand;
	}




	public static Command getNoCommand() {
		return noCommand;
	}



	public static List getMainList() {
		return mainList;
	}


	public static Command getAddTemplateCommand() {
		return addTemplateCommand;
	}




	public static Command getEditTemplateCommand() {
		return editTemplateCommand;
	}




	public static Hashtable getEntryIndex() {
		return entryIndex;
	}


	public static Command getDeleteTemplateCommand() {
		return deleteTemplateCommand;
	}



	public static Command getResetKeyCommand() {
		return resetKeyCommand;
	}



	public static Command getHelpCommand() {
		return helpCommand;
	}



	public static Command getLanguageCommand() {
		return languageCommand;
	}



	public static Command getOkCommand() {
		return okCommand;
	}



	public static Command getAboutCommand() {
		return aboutCommand;
	}



	public static Command getShowEntriesCommand() {
		return showEntriesCommand;
	}



	public static Form getLanguageForm() {
		return languageForm;
	}



	/**
	 * Returns its argument so the new form can be used directly in the same expression.
	 */
	public static Form setLanguageForm(Form form) {
		CommandMenu.languageForm = form;
		return form;
	}



	public static ChoiceGroup setLanguageChoice(ChoiceGroup choiceGroup) {
		CommandMenu.languageChoice = choiceGroup;
		return choiceGroup;
	}



	public static ChoiceGroup getLanguageChoice() {
		return languageChoice;
	}




	public static Command getSearchCommand() {
		return searchCommand;
	}
	
}
